/*
 * Fills the dialog's content view with the item an app asked to pin. The pin request is read
 * through LauncherApps from the activity's launch intent; when there is none the view is left as
 * it was. Shortcuts give their drawable and short label, widgets their preview or icon and label,
 * and the result is always UnitResult.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

// Content binder (dialog, view) of the add-to-home dialog: shows the icon and label of the pinned item;
// kind 0 a shortcut, kind 1 a widget (its preview image when it has one).
public final class PreviewBinder extends FunctionBase implements SuspendFunction {
    public final Activity activity;
    public final int kind;

    public PreviewBinder(Activity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        View root = (View) view;
        LauncherApps launcherApps = activity.getSystemService(LauncherApps.class);
        // getPinItemRequest returns null when the intent carries no pin request, which ends the
        // binding early.
        LauncherApps.PinItemRequest request = launcherApps.getPinItemRequest(activity.getIntent());
        if (request == null) {
            return UnitResult.INSTANCE;
        }
        // Icons are requested at the screen's density so they match the display without rescaling.
        int density = activity.getResources().getDisplayMetrics().densityDpi;
        // These stay null when the request holds no shortcut or widget info, and the views below
        // are then cleared rather than left with older content.
        Drawable icon = null;
        CharSequence label = null;
        // Any kind other than 0 is treated as a widget.
        if (kind == 0) {
            ShortcutInfo shortcut = request.getShortcutInfo();
            if (shortcut != null) {
                icon = launcherApps.getShortcutIconDrawable(shortcut, density);
                label = shortcut.getShortLabel();
            }
        } else {
            AppWidgetProviderInfo info = request.getAppWidgetProviderInfo(activity);
            if (info != null) {
                icon = info.loadPreviewImage(activity, density);
                // A widget without a preview image falls back to its provider's icon.
                if (icon == null) {
                    icon = info.loadIcon(activity, density);
                }
                label = info.loadLabel(activity.getPackageManager());
            }
        }
        ((ImageView) root.findViewById(R.id.icon)).setImageDrawable(icon);
        ((TextView) root.findViewById(R.id.title)).setText(label);
        return UnitResult.INSTANCE;
    }
}
