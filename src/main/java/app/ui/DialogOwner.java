/*
 * Receives the window token together with the activity it belongs to, in one callback.
 */
package app.ui;

import android.app.Activity;
import android.os.IBinder;

// Owner of a dialog window that waits for its activity's window token.
public interface DialogOwner {
    void onWindowToken(IBinder token, Activity activity);
}
