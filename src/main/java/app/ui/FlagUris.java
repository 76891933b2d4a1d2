/*
 * Parses the same fixed content URI anew on every call; the private constructor keeps the class
 * from being instantiated.
 */
package app.ui;

import android.net.Uri;

// The content URI the measurement config flags are read from.
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri getContentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
