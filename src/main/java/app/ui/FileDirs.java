/*
 * Two unrelated helpers. get returns a new empty collection on every call: a TreeMap for kind 0,
 * an ArrayDeque otherwise. ensureDirectory returns the cache directory after making sure it
 * exists.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.util.ArrayDeque;
import java.util.TreeMap;

// The app's cache directory, made if it is missing (ensureDirectory). As a supplier by kind: 0 gives a
// sorted map, 1 a queue.
public final class FileDirs implements CollectionSupplier {
    public final int kind;

    public FileDirs(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new TreeMap();
            // Any kind other than 0, such as 1 or 7, gives an ArrayDeque.
            default:
                return new ArrayDeque();
        }
    }

    public static File ensureDirectory(Context context) {
        File dir = context.getCacheDir();
        // Throws IllegalStateException at once instead of handing a null directory to callers.
        if (dir == null) {
            throw new IllegalStateException("cacheDir == null");
        }
        // An existing directory is fine here: mkdirs then simply returns false.
        dir.mkdirs();
        return dir;
    }
}
