/*
 * Builds cache keys for File objects from their path, optionally followed by the modification time
 * so that an edited file gets a new key.
 */
package app.ui;

import java.io.File;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean useFileLastModifiedInKey;

    public FileCacheKeyer(boolean useFileLastModifiedInKey2) {
        this.useFileLastModifiedInKey = useFileLastModifiedInKey2;
    }

    @Override
    public final String key(Object obj, KeyOptions options) {
        File file = (File) obj;
        if (!this.useFileLastModifiedInKey) {
            return file.getPath();
        }
        // For example, path "/a/b.png" modified at 1700 ms gives "/a/b.png:1700".
        // File.lastModified returns 0 for a missing file.
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append(':');
        sb.append(file.lastModified());
        return sb.toString();
    }
}
