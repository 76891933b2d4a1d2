/*
 * Builds a dialog's content when invoked with a SettingsState: kind picks what to set, and
 * captured holds the object that branch needs. For kind 17, it sets a title, adds a message only
 * when a pinned item's label is found, adds an okay button and clears the cancel button. Any other
 * kind throws IllegalArgumentException.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dialog-building lambdas shared by several call sites; kind selects which dialog is built.
// 17: asks whether to add the item another app wants pinned (captured: the add-item activity).
public final class SwitchCallback implements Function1<SettingsState, Unit> {
    public final int kind;
    public final Object captured;

    public SwitchCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke(SettingsState dialog) {
        switch (kind) {
            case 17: {
                // Throws ClassCastException when captured is not an Activity.
                Activity activity = (Activity) captured;
                dialog.setTitle(dialog.getText(R.string.app_options_add_to_home_screen));
                CharSequence label = pinnedLabel(activity);
                if (label != null) {
                    CoroutineLauncher.setMessage(dialog, label, false, false, 6);
                }
                // The positive button gives DialogResult.POSITIVE; cancelling gives no result.
                CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    // The label of the shortcut or widget in the activity's pin request, or null.
    private static CharSequence pinnedLabel(Activity activity) {
        // Pin requests exist only from Android 8.0 (API 26), so older devices get no label and the
        // dialog shows no message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        LauncherApps launcherApps = activity.getSystemService(LauncherApps.class);
        // getPinItemRequest returns null when the activity's intent carries no pin request, for
        // example when the activity was started some other way.
        LauncherApps.PinItemRequest request = launcherApps != null ? launcherApps.getPinItemRequest(activity.getIntent()) : null;
        if (request == null) {
            return null;
        }
        ShortcutInfo shortcut = request.getShortcutInfo();
        if (shortcut != null) {
            // A shortcut's long label is preferred, falling back to its short label, which may
            // itself be null.
            return shortcut.getLongLabel() != null ? shortcut.getLongLabel() : shortcut.getShortLabel();
        }
        android.appwidget.AppWidgetProviderInfo widget = request.getAppWidgetProviderInfo(activity);
        return widget != null ? widget.loadLabel(activity.getPackageManager()) : null;
    }
}
