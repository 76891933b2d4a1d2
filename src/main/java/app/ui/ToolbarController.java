/*
 * Holds the three collaborators the home toolbar works with; it does no work of its own.
 */
package app.ui;

import android.content.SharedPreferences;

// Controls the home toolbar: the dialog manager, the preferences and the shortcut builder.
public final class ToolbarController {
    public final CoroutineContextHolder dialogManager;
    public final SharedPreferences preferences;
    public final ShortcutBuilder shortcutBuilder;

    /**
     * Only stores the references; none of them is checked or called here.
     */
    public ToolbarController(CoroutineContextHolder dialogManager, SharedPreferences preferences, ShortcutBuilder shortcutBuilder) {
        this.dialogManager = dialogManager;
        this.preferences = preferences;
        this.shortcutBuilder = shortcutBuilder;
    }
}
