package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;
import org.koin.core.context.GlobalContext;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Robolectric makes a new LauncherApplication for each test in one JVM: the DI container that the
// last one started is stopped so that the next one can start its own.
public final class LauncherTestSupport {
    private LauncherTestSupport() {}

    public static void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ImageLoaderProvider.instance = null;
        coil.Coil.reset(); // its image loader caches in the last test's folders
    }

    // Adds a launchable activity (packageName + ".Main") that LauncherApps reports for this user.
    public static LauncherActivityInfo addApp(Context context, String packageName) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).addOrUpdateActivity(info);
        LauncherActivityInfo app = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle())));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), app);
        return app;
    }
}
