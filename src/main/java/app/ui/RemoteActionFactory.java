/*
 * Implementations take the intent plus a title, a description and a request code; callers must
 * check the result for null.
 */
package app.ui;

import android.content.Intent;

import androidx.core.app.RemoteActionCompat;

/** Makes a launchable action (icon, title, pending intent) for an intent; null when it can't be launched. */
public interface RemoteActionFactory {
    RemoteActionCompat buildRemoteAction(Intent intent, String title, String contentDescription, int requestCode);
}
