/*
 * Launch request that starts the stored intent for a result from the stored activity, always with
 * request code 2.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends LaunchRequest {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityAction(Activity activity2, Intent intent2) {
        this.intent = intent2;
        this.activity = activity2;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent2 = this.intent;
        // A null intent makes launch do nothing, and no activity is started.
        if (intent2 != null) {
            this.activity.startActivityForResult(intent2, this.requestCode);
        }
    }
}
