/*
 * Not instantiable; a static helper that adds WorkManager's tag prefix to a name.
 */
package app.ui;

/** WorkManager log tags (androidx.work.Logger). */
public final class LogTags {
    private LogTags() {
    }

    public static String makeTag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }
}
