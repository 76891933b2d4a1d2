/*
 * Implementers get each received intent together with its action string.
 */
package app.ui;

import android.content.Intent;

// Receives broadcast intents by their action.
public interface ActionReceiver {
    void onAction(Intent intent, String action);
}
