/*
 * On each click, fetches the activity's ScreenController and shows the screen that its
 * allAppsScreen returns.
 */
package app.ui;

import android.view.View;

import dralalio.launcher.ui.BaseActivity;

// A click on the large button opens all apps.
public final class FabClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public FabClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The controller is looked up on every click, not stored, so it is whatever the activity
        // returns at that moment.
        ScreenController controller = activity.screenController();
        controller.showScreen(controller.allAppsScreen());
    }
}
