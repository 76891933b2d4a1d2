/*
 * accept looks only at the file name, not the directory, and matches case-sensitively anywhere in
 * it: the text "log" accepts both "app.log" and "logcat".
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

// Accepts the files whose name contains the given text (kind 1).
public final class NameFilter implements FilenameFilter {
    public final String text;
    public final int kind;

    public NameFilter(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.contains(text);
    }
}
