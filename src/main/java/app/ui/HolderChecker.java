/*
 * One-method contract whose result is typed Object, so callers must cast whatever an implementer
 * returns.
 */
package app.ui;

import android.content.Context;

// Checks whether the work profile behind a list entry is paused (quiet mode).
public interface HolderChecker {
    Object checkQuietMode(int entry, Context context);
}
