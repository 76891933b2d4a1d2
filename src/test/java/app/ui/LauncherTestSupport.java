/*
 * Shared setup and teardown for the Robolectric tests: clearing the globals an application sets,
 * reading instances from its DI container, resetting WorkManager, running a search command until
 * its work ends, and registering fake launchable apps with the package manager and LauncherApps
 * shadows. Tests call stopContainer from @After, and the other helpers need an application that
 * has already started.
 */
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
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.util.List;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Robolectric makes a new LauncherApplication for each test in one JVM: the DI container that the
// last one started is stopped so that the next one can start its own.
public final class LauncherTestSupport {
    private LauncherTestSupport() {}

    public static void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        // The static loader holder and Coil's default loader are cleared too, so the next
        // application builds fresh ones.
        ImageLoaderProvider.instance = null;
        coil.Coil.reset(); // its image loader caches in the last test's folders
    }

    // The registered instance of type in the running program's DI container.
    public static <T> T get(Class<T> type) {
        // Looks the type up by its Kotlin class, with no qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    // WorkManager is one per process: the next test's application gets its own, not an earlier test's.
    public static void resetWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    // Types command in home's search field and waits for the unique work it enqueues to end; returns its last state.
    public static WorkInfo.State runWork(dralalio.launcher.ui.HomeActivity home, String command, String uniqueWork) throws Exception {
        home.allAppsSearch.searchField.setText(command);
        ShadowLooper.idleMainLooper();
        WorkInfo.State state = null;
        // Polls up to 1000 times at 10 ms, about 10 s, idling the main looper on each pass. The
        // state is null until the unique work appears, and on timeout the last unfinished state is
        // returned.
        for (int i = 0; i < 1000 && (state == null || !state.isFinished()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            List<WorkInfo> infos = WorkManager.getInstance(home).getWorkInfosForUniqueWork(uniqueWork).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }
        return state;
    }

    // Adds a launchable activity (packageName + ".Main") that LauncherApps reports for this user.
    public static LauncherActivityInfo addApp(Context context, String packageName) {
        // The activity is registered with the package manager so it resolves. It is then wrapped
        // in a LauncherActivityInfo through its hidden constructor, marked as not loading and with
        // full progress, for the current user.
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
