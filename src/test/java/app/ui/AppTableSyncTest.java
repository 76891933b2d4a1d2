package app.ui;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarView;
import com.google.common.collect.Multimap;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppTableSyncTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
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

    private static void insertRow(String packageName, int flags, android.content.pm.PackageInfo info) {
        get(Database.class).getOpenHelper().getWritableDatabase().execSQL("INSERT INTO App (package_name, class_name, user, flags,"
                + " icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories)"
                + " VALUES (?, ?, 0, ?, 0, ?, ?, 0, ?, 0, 0, 0)", new Object[] {packageName, packageName + ".Main", flags,
                info == null ? 0 : info.getLongVersionCode(), info == null ? 0 : info.firstInstallTime, info == null ? 0 : info.lastUpdateTime});
    }

    private static java.util.Set<String> packages(java.util.Set<ComponentKey> keys) {
        java.util.Set<String> names = new java.util.TreeSet<>();
        keys.forEach(key -> names.add(key.packageName));
        return names;
    }

    @Test
    public void theDiffUpsertsChangedOrNewAppsAndDisablesGoneOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String app : new String[] {"com.example.kept", "com.example.stale", "com.example.added"}) {
            LauncherTestSupport.addApp(context, app);
        }
        // A loaded row (flag 2) whose package is unchanged is kept; one not loaded yet is upserted.
        insertRow("com.example.kept", 2, context.getPackageManager().getPackageInfo("com.example.kept", 0));
        insertRow("com.example.stale", 0, null);
        // Rows without a live activity are disabled, once the profiles can be loaded for a loaded row;
        // disabled rows (bit 256) are hidden after three days, hidden ones (bit 512) removed after fourteen.
        insertRow("com.example.gone", 0, null);
        insertRow("com.example.waiting", 2, null);
        insertRow("com.example.disabled", 256, null);
        insertRow("com.example.hidden", 512, null);

        SettingsStore store = get(SettingsStore.class);
        ComponentChanges changes = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> AppTableSyncKt.syncAppTable(store)).get();
        assertEquals(java.util.Set.of("com.example.added", "com.example.stale"), packages(changes.upsert));
        assertEquals(java.util.Set.of("com.example.gone", "com.example.waiting"), packages(changes.disable));
        assertEquals(java.util.Set.of("com.example.disabled"), packages(changes.hide));
        assertEquals(java.util.Set.of("com.example.hidden"), packages(changes.remove));
        assertEquals("com.example.added C 2", row("com.example.added"));
        assertEquals("null null 258", row("com.example.waiting"));
        assertEquals("null null 512", row("com.example.disabled"));
        assertNull(row("com.example.hidden"));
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

    @Test
    public void theFastScrollerListsALetterASectionAndJumpsToTheTouchedOne() throws Exception {
        for (char letter = 'a'; letter <= 'z'; letter++) {
            for (int i = 0; i < 3; i++) {
                LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), letter + "app" + i + ".example");
            }
        }
        // A widget on home: its row comes first in the list, above the apps.
        AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
        clock.provider = new ComponentName("com.example.clock", "com.example.clock.Clock");
        clock.providerInfo = new ActivityInfo();
        clock.providerInfo.applicationInfo = new ApplicationInfo();
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addBoundWidget(3, clock);
        get(ItemManager.class).addWidget(3, clock, 0, "Clock");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)).setup().visible().get();
        // A finger on the screen puts the window in touch mode (these events skip the window), where the apps take no focus.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "touchModeChanged", ClassParameter.from(boolean.class, true));
        RecyclerView apps = activity.findViewById(R.id.recycler_view);
        ScrollbarView bar = activity.findViewById(R.id.scroll_view);
        for (int i = 0; i < 500 && apps.getAdapter().getItemCount() < 79; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        SectionFastScroller scroller = bar.fastScroller;
        assertEquals(26, scroller.sections.size());
        assertEquals(61, ((Section) scroller.sections.get(20)).position);
        // Held on "U", the list scrolls to the first U app; lifted, it stays there.
        float x = scroller.barRect.centerX();
        float y = scroller.barRect.top + scroller.sectionHeight * 20.5f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals("U", scroller.pressedSection.label.toString());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(null, scroller.pressedSection);
        // The first U app heads the list, at its top padding (below the search bar and the at-a-glance row).
        View first = apps.getLayoutManager().findViewByPosition(61);
        assertEquals("uapp0.example", ((TextView) first).getText().toString());
        assertEquals(apps.getPaddingTop(), first.getTop());
        // A touch beside the bar is the list's.
        assertEquals(false, scroller.onTouch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x - 100, y, 0)));
    }
}
