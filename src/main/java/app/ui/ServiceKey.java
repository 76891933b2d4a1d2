/*
 * Reads a stored text value back from a file, named by name, in the app's files directory.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// A stored value under a file name in the app's files directory; read gives its text, or null if
// it was never written.
public final class ServiceKey {
    public final Context context;
    public final String name;

    public ServiceKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Synchronized on this key object, so two reads through the same key never overlap. The whole
     * file is read in one go and decoded as UTF-8.
     */
    public synchronized String read() throws IOException {
        File file = new File(context.getFilesDir(), name);
        // A missing file gives null rather than an empty string or an exception.
        if (!file.exists()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
