/*
 * Static helpers that only add extras or flags to intents the caller built, plus a pass-through to
 * ActivityScopeProvider for starting activities.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// Intent helpers: highlighting an entry on a system settings screen, and starting an activity from a view.
public final class IntentUtils {
    private IntentUtils() {
    }

    // Settings scrolls to and highlights the entry with this key (used for accessibility services).
    public static void highlightSetting(Intent intent, String key) {
        Bundle args = new Bundle();
        // The same key goes both into the fragment-arguments bundle and directly onto the intent,
        // so it is present in either place it is read from.
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }

    public static void startActivity(Context context, Intent intent, View view) {
        ActivityScopeProvider.startActivitySafely(context, intent, view);
    }

    // With copy, the chosen app may read the shared content URIs.
    public static void applyChooserOption(Intent chooser, boolean copy) {
        // Without copy the flags are left untouched; nothing is ever removed.
        if (copy) {
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
