/*
 * Reads the files from an Enumeration as one continuous stream. Each file is opened only when the
 * previous one ends, and openNextFile closes the old stream first, so at most one file is open at
 * a time. A null currentStream means every file has been consumed.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class FileSequenceStream extends InputStream {
    public FileInputStream currentStream;
    public final Enumeration files;

    /**
     * Opens the first file at once, so a missing file throws here; elements must be File objects
     * or the cast fails.
     */
    public FileSequenceStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        openNextFile();
    }

    public final void openNextFile() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        if (this.files.hasMoreElements()) {
            this.currentStream = new FileInputStream((File) this.files.nextElement());
        } else {
            this.currentStream = null;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        // Only the current file is closed, since unread files were never opened; nulling the field
        // makes later reads return -1.
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
            this.currentStream = null;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        while (true) {
            InputStream inputStream = this.currentStream;
            if (inputStream == null) {
                return -1;
            }
            int i = inputStream.read();
            if (i != -1) {
                return i;
            }
            // An ended file is passed over by opening the next, so empty files never end the
            // stream early.
            openNextFile();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.currentStream == null) {
            return -1;
        }
        if (buffer != null) {
            if (offset < 0 || length < 0 || length > buffer.length - offset) {
                throw new IndexOutOfBoundsException();
            } else if (length == 0) {
                return 0;
            } else {
                // Returns as soon as one file yields bytes, so a single call never spans two files
                // and may return fewer than length.
                do {
                    InputStream inputStream = this.currentStream;
                    if (inputStream != null) {
                        int read = inputStream.read(buffer, offset, length);
                        if (read > 0) {
                            return read;
                        }
                        openNextFile();
                    } else {
                        return -1;
                    }
                } while (this.currentStream != null);
                return -1;
            }
        } else {
            throw null;
        }
    }
}
