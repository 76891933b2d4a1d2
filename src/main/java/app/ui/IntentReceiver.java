/*
 * Callback that takes the intent and, as a separate argument, its action.
 */
package app.ui;

import android.content.Intent;

// Gets the broadcasts a ProfileRegistry hands on, with the intent's action.
public interface IntentReceiver {
    void onReceive(Intent intent, String action);
}
