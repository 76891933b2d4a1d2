/*
 * Starts HomeActivity under Robolectric with one launchable app added through LauncherTestSupport,
 * long-presses that app's grid cell, and checks the options panel that appears over home: its
 * title, its row texts, and what a row starts. The helpers poll the main looper because the app
 * grid fills asynchronously. longPress settles the panel's list before rows are read. rename goes
 * through the title's AlertDialog, and awaitLabel waits for the grid to show the result. The
 * container is stopped after every test, so each test starts from a fresh one.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LauncherTestSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOptionsTest {
    /**
     * Runs after every test, so the container started for one test does not carry its state into
     * the next.
     */
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    /**
     * The app must be registered before the activity is built, so that it becomes the grid's
     * position 0, which every helper here reads.
     */
    private static HomeActivity startHomeWith(String packageName) throws Exception {
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), packageName);
        return startHome();
    }

    private static HomeActivity startHome() throws Exception {
        // setup() drives the activity through create, start and resume, with the same HOME intent
        // that starts a launcher.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The grid binds its rows asynchronously, so the loop alternates idling the main looper
        // with a 10 ms sleep until position 0 has a label. It gives up after 100 rounds, and the
        // activity is then returned with appLabel still null.
        for (int i = 0; i < 100 && appLabel(activity) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return activity;
    }

    private static TextView appLabel(HomeActivity activity) {
        // Only adapter position 0 is read, because each test adds a single app. The holder is null
        // until that position has been bound and laid out.
        RecyclerView.ViewHolder holder = activity.appGrid.recyclerView.findViewHolderForAdapterPosition(0);
        // The cell's itemView is cast straight to TextView, so the grid cell is its label view.
        return holder == null ? null : (TextView) holder.itemView;
    }

    // The panel shown over home (the first AppOptionsPanel root in the content view), with its rows' texts.
    private static ViewGroup panel(HomeActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of content is the most recently added overlay. It counts as a panel only
        // if it contains the panel's recycler view, so once the panel closes this returns null,
        // which the tests use to assert closing.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last.findViewById(dralalio.launcher.R.id.panel_recycler_view) != null ? (ViewGroup) last : null;
    }

    private static List<String> rows(ViewGroup panel) {
        // Idles the main looper first, so the list has laid out its rows before its children are
        // counted.
        ShadowLooper.idleMainLooper();
        RecyclerView list = panel.findViewById(dralalio.launcher.R.id.panel_recycler_view);
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so a row scrolled out of view would be missing. A row
        // with no TextView gives an empty string, like the empty entry between the app's entries
        // and the launcher's.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = firstText(list.getChildAt(i));
            texts.add(text == null ? "" : String.valueOf(text.getText()));
        }
        return texts;
    }

    /**
     * Depth-first in child order: returns the first EditText found, or null if the tree has none.
     */
    private static View firstEdit(View view) {
        if (view instanceof android.widget.EditText) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View t = firstEdit(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Same depth-first order for TextView. Because EditText extends TextView, an editable field
     * would match here too.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static ViewGroup longPress(HomeActivity activity) {
        // performLongClick returns true only if a listener consumed the long click, so the
        // assertion fails if no long-press handling is attached.
        assertTrue(appLabel(activity).performLongClick());
        ViewGroup panel = panel(activity);
        // rows is called only for its looper idle, so the panel's rows exist when the caller reads
        // them. It also fails with a NullPointerException if no panel appeared, since panel is
        // then null.
        rows(panel);
        return panel;
    }

    private static void awaitLabel(HomeActivity activity, String label) throws InterruptedException {
        // Polls up to 200 rounds for the first grid label to match. The final assertEquals makes a
        // timeout fail with both texts shown.
        for (int i = 0; i < 200 && !label.equals(String.valueOf(appLabel(activity).getText())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(label, String.valueOf(appLabel(activity).getText()));
    }

    private static void rename(HomeActivity activity, String name) {
        // Tapping the panel title opens the rename dialog, which is then taken as the latest
        // dialog Robolectric saw.
        longPress(activity).findViewById(dralalio.launcher.R.id.panel_title).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstEdit(dialog.getWindow().getDecorView())).setText(name);
        // The positive button submits the name. The grid label changes afterwards, asynchronously,
        // which is why callers follow this with awaitLabel.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aLongPressOpensTheAppsOptionsWhoseEntriesStartTheirIntentsAndClose() throws Exception {
        // Adds the app, starts home, and opens the app's options panel with a long press.
        HomeActivity activity = startHomeWith("com.example.notes");
        ViewGroup panel = longPress(activity);
        assertEquals("com.example.notes", ((TextView) panel.findViewById(dralalio.launcher.R.id.panel_title)).getText().toString());
        // An app that is not part of the system: app info and uninstall, then the launcher's own entries.
        assertEquals(Arrays.asList("App info", "Uninstall", "", "Launcher settings"), rows(panel));
        ((RecyclerView) panel.findViewById(dralalio.launcher.R.id.panel_recycler_view)).getChildAt(0).performClick();
        // Choosing an entry removes the panel before the next started activity is read.
        assertNull(panel(activity));
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        // Both the settings intent and the delete intent name the app through a package: URI.
        assertEquals("package:com.example.notes", info.getDataString());
        // A long press while a panel is open closes that one; only the tapped panel's entry runs.
        longPress(activity);
        ((RecyclerView) longPress(activity).findViewById(dralalio.launcher.R.id.panel_recycler_view)).getChildAt(1).performClick();
        assertNull(panel(activity));
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        // The queue holds nothing more. Only the tapped panel's entry started an activity, and the
        // panel closed by the second long press started none.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // LauncherApps as Robolectric shadows it, but recording the shortcuts started (Robolectric can't start one).
    @Implements(LauncherApps.class)
    public static class ShortcutStartingLauncherApps extends ShadowLauncherApps {
        /**
         * Static, so the recorded starts are readable from the test whichever shadow instance
         * recorded them. Nothing clears it automatically, so the test clears it before starting
         * home.
         */
        static final List<String> started = new ArrayList<>();

        @Implementation
        @Override
        protected void startShortcut(String packageName, String shortcutId, Rect bounds, Bundle options, UserHandle user) {
            // Records package, shortcut id and user joined by slashes, for comparison with one
            // expected string. The base shadow's method is not called.
            started.add(packageName + "/" + shortcutId + "/" + user);
        }
    }

    @Test
    @Config(shadows = ShortcutStartingLauncherApps.class)
    public void theAppsShortcutsListWithTheirIconsAndStart() throws Exception {
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        // The shortcut is built against the app's package context, so it belongs to
        // com.example.notes, the package whose panel is opened.
        Context notes = RuntimeEnvironment.getApplication().createPackageContext("com.example.notes", 0);
        // Uses an 8×8 ARGB bitmap icon, so the row's image can later be checked to be a
        // BitmapDrawable.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).addDynamicShortcut(new ShortcutInfo.Builder(notes, "new-note")
                .setShortLabel("New note").setIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        ShortcutStartingLauncherApps.started.clear();
        HomeActivity activity = startHome();
        ViewGroup panel = longPress(activity);
        // The app's shortcuts come first, ahead of app info, uninstall and the launcher's entries.
        assertEquals(Arrays.asList("New note", "App info", "Uninstall", "", "Launcher settings"), rows(panel));
        View row = ((RecyclerView) panel.findViewById(dralalio.launcher.R.id.panel_recycler_view)).getChildAt(0);
        assertTrue(((ImageView) row.findViewById(dralalio.launcher.R.id.icon_image_view)).getDrawable() instanceof BitmapDrawable);
        row.performClick();
        assertNull(panel(activity));
        // The shortcut is started for the current process's user.
        assertEquals(Arrays.asList("com.example.notes/new-note/" + Process.myUserHandle()), ShortcutStartingLauncherApps.started);
    }

    @Test
    public void aSystemAppOffersNoUninstall() throws Exception {
        android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.clock");
        // Sets FLAG_SYSTEM on the stored package info after the app is added but before home
        // starts, so the panel built on the long press sees a system app.
        shadowOf(packages).getInternalMutablePackageInfo("com.example.clock").applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        HomeActivity activity = startHome();
        // Without uninstall, the panel holds app info, the empty row and launcher settings.
        assertEquals(Arrays.asList("App info", "", "Launcher settings"), rows(longPress(activity)));
    }

    @Test
    public void backClosesTheOptionsPanel() throws Exception {
        HomeActivity activity = startHomeWith("com.example.notes");
        longPress(activity);
        // The back press goes to the panel, not to home's own back handling, so the panel is gone
        // afterwards.
        activity.onBackPressed();
        assertNull(panel(activity));
    }

    @Test
    public void theTitleRenamesTheAppOnHomeAndAnEmptyNameGivesItsOwnLabelBack() throws Exception {
        HomeActivity activity = startHomeWith("com.example.notes");
        rename(activity, "Memo");
        awaitLabel(activity, "Memo");
        // The app's item has the new title: the panel opened again is titled with it, and search finds the app by it.
        assertEquals("Memo", ((TextView) longPress(activity).findViewById(dralalio.launcher.R.id.panel_title)).getText().toString());
        activity.onBackPressed();
        // A lowercase prefix of the new name is enough for search to narrow the grid's data source
        // to exactly the renamed app.
        activity.allAppsSearch.searchField.setText("mem");
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.appGrid.dataSource.items.size());
        // Clearing the field and pressing back leaves search, so position 0 is the app's home cell
        // again for the next long press.
        activity.allAppsSearch.searchField.setText("");
        activity.onBackPressed();
        // An empty name makes the app use its own label again. For apps added this way, that label
        // is the package name.
        rename(activity, "");
        awaitLabel(activity, "com.example.notes");
    }
}
