/*
 * Keeps the given context as it is. Companion is a bare Object with no members of its own.
 */
package app.ui;

import android.content.Context;

// The build's info for the app context.
public final class BuildInfo {
    public final Context context;

    // Kotlin's companion object of the class.
    public static final Object Companion = new Object();

    public BuildInfo(Context context) {
        this.context = context;
    }
}
