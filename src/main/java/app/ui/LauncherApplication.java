/*
 * Application entry point: onCreate starts the DI container, and the class also supplies
 * WorkManager's configuration.
 */
package app.ui;

import android.app.Application;

import androidx.work.Configuration;

import dralalio.launcher.core.startup.KoinInitializer;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;

import org.koin.core.error.KoinAppAlreadyStartedException;

// The launcher's application: starts the DI container once per process and keeps the callbacks
// that follow the home activity's lifecycle. WorkManager starts on first use with its default
// configuration (the upload commands enqueue work).
public class LauncherApplication extends Application implements Configuration.Provider {
    public final HomeActivityLifecycleCallbacks homeActivityCallbacks = new HomeActivityLifecycleCallbacks();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // A second start in the same process comes out of onCreate as IllegalStateException
            // instead of being ignored.
            new KoinInitializer().startKoin(this);
        } catch (KoinAppAlreadyStartedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A plain builder, so WorkManager runs with default settings and no custom worker factory.
        return new Configuration.Builder().build();
    }
}
