/*
 * On a long press, resolves PopupLauncherImpl from the activity's scope and shows the popup
 * anchored at the button, tagged PopupSource.FAB.
 */
package app.ui;

import android.view.View;

import dralalio.launcher.ui.BaseActivity;

// A long press on the large button opens the popup menu there.
public final class FabLongClickListener implements View.OnLongClickListener {
    public final BaseActivity activity;

    public FabLongClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        PopupLauncherImpl launcher = AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(PopupLauncherImpl.class), null);
        // The launcher's result is returned, so the long click counts as handled only when show
        // reports true.
        return launcher.show(view, PopupSource.FAB);
    }
}
