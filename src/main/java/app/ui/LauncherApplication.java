package app.ui;

import android.app.Application;

// The launcher's application: keeps the callbacks that follow the home activity's lifecycle.
public class LauncherApplication extends Application {
    // A HomeActivityLifecycleCallbacks once that class is in the build.
    public Object homeActivityCallbacks;
}
