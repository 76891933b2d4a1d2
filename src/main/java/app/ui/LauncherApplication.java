package app.ui;

import android.app.Application;

import dralalio.launcher.core.startup.KoinInitializer;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;

import org.koin.core.error.KoinAppAlreadyStartedException;

// The launcher's application: starts the DI container once per process and keeps the callbacks
// that follow the home activity's lifecycle.
public class LauncherApplication extends Application {
    public final HomeActivityLifecycleCallbacks homeActivityCallbacks = new HomeActivityLifecycleCallbacks();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            new KoinInitializer().startKoin(this);
        } catch (KoinAppAlreadyStartedException e) {
            throw new IllegalStateException(e);
        }
    }
}
