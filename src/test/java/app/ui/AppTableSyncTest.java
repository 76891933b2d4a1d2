package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import com.google.common.collect.Multimap;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTableSyncTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    // The App row of a package as "label section flags", or null when there is none.
    private static String row(String packageName) {
        try (Cursor cursor = get(Database.class).query("SELECT label, section_label, flags FROM App WHERE package_name = ?",
                new Object[] {packageName})) {
            return cursor.moveToFirst() ? cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2) : null;
        }
    }

    private static void awaitRow(String packageName, String expected) throws InterruptedException {
        for (int i = 0; i < 500 && !expected.equals(row(packageName)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(expected, row(packageName));
    }

    @Test
    public void theAppTableFollowsTheInstalledAppsFromStartAndOnPackageChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LauncherActivityInfo notes = LauncherTestSupport.addApp(context, "com.example.notes");
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        String label = notes.getLabel().toString();
        // The sync runs on the repository's own thread; home also reloads the apps once it is up.
        awaitRow("com.example.notes", label + " " + label.substring(0, 1).toUpperCase() + " 2");

        // The app goes: the package change disables its row.
        Multimap<?, ?> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
        activities.clear();
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.notes");
        awaitRow("com.example.notes", label + " " + label.substring(0, 1).toUpperCase() + " 258");
    }
}
