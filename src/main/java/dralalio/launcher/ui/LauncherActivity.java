package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.ActivityType;
import app.ui.InputHost;

// Base of activities that report their type through getAction and apply getActivityFlags as system UI flags on create.
public abstract class LauncherActivity extends InputHost {
    public abstract ActivityType getAction();

    public int getActivityFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    @Override
    public ActivityType getActivityType() {
        return getAction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(getActivityFlags());
    }
}
