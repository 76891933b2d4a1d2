/*
 * Static helper; passing the activity as lifecycle owner makes the dispatcher enable the callback
 * only while the activity is started and remove it when it is destroyed.
 */
package dralalio.launcher.theming.wallpapers;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

// Adds a back-press callback to an activity's dispatcher for as long as the activity lives.
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static void register(ComponentActivity activity, OnBackPressedCallback callback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
