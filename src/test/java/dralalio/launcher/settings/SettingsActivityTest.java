/*
 * Exercises the settings screen reached from home. The home activity is built through a controller
 * kept in a field, Ctrl+S is sent to it, and the recorded started intent is replayed into a
 * SettingsActivity. Tests tap settings rows by index and check the intent each starts or the sheet
 * it opens. Choices in sheets write to the default shared preferences and cause home to be created
 * again, and the controller field exposes the new instance through get(). The row indexes 1 to 5
 * follow the order of the rows on the settings screen.
 */
package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    /**
     * Kept as a field so tests can reach home's replacement after a recreate through get().
     */
    private ActivityController<HomeActivity> home;

    // Home's Ctrl+S opens the settings screen.
    private SettingsActivity openSettings() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // S with META_CTRL_ON is the shortcut; the settings activity is only recorded as started,
        // not created.
        home.get().onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON));
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
    }

    // Taps the row (1 = the first row below the title) and returns the activity it started, if any.
    private static Intent tap(SettingsActivity settings, int row) {
        ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(row).performClick();
        // Lets work posted by the click run before reading what was started.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started, and null when it started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The rows of the sheet showing over the settings (the content view's last child).
    private static ViewGroup sheetRows(SettingsActivity settings) {
        ViewGroup content = settings.findViewById(android.R.id.content);
        // Descends from the content view's last child through two first children to the view
        // holding the sheet's rows.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void wallpaperRowsStartWhatTheyOpen() {
        SettingsActivity settings = openSettings();
        assertEquals(WallpaperCollectionActivity.class.getName(), tap(settings, 1).getComponent().getClassName());
        // Without the wallpaper picker app the set-wallpaper intent goes through a chooser; with it enabled, to it.
        Intent chooser = tap(settings, 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SET_WALLPAPER, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getAction());
        PackageInfo picker = new PackageInfo();
        picker.packageName = "com.google.android.apps.wallpaper";
        picker.applicationInfo = new ApplicationInfo();
        picker.applicationInfo.packageName = picker.packageName;
        // Installing the picker package makes the same row target it directly instead of going
        // through a chooser.
        shadowOf(settings.getPackageManager()).installPackage(picker);
        Intent direct = tap(settings, 2);
        assertEquals(Intent.ACTION_SET_WALLPAPER, direct.getAction());
        assertEquals(picker.packageName, direct.getPackage());
        // A device policy that forbids changing the wallpaper gets an error message only.
        shadowOf(WallpaperManager.getInstance(settings)).setIsSetWallpaperAllowed(false);
        // Null means nothing was started; the toast is the only result.
        assertNull(tap(settings, 2));
        assertEquals(settings.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        Intent link = tap(settings, 3);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.wallpaper_collection_link)), link.getData());
    }

    // The text colour sheet shows over the settings: its title, a radio row per mode (the stored one checked); a tap on
    // one stores it, closes the sheet, and home is created again with that text colour.
    @Test
    public void aTextColorChoiceRecreatesHomeWithThatTextColor() {
        SettingsActivity settings = openSettings();
        // The default preferences file, named after the package with "_preferences" appended.
        SharedPreferences preferences = settings.getSharedPreferences(settings.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Row r of the sheet stores value r minus 1: the first pass sees stored 0 checked on row 1
        // and clicks row 2 to store 1, the second sees row 2 checked and clicks row 3 to store 2.
        for (int mode = 1; mode <= 2; mode++) {
            tap(settings, 4);
            ViewGroup rows = sheetRows(settings);
            // The title plus one row for each of three modes.
            assertEquals(4, rows.getChildCount());
            assertEquals(settings.getString(R.string.text_color_title), ((TextView) rows.getChildAt(0)).getText().toString());
            assertTrue(((CompoundButton) rows.getChildAt(mode).findViewById(R.id.selection_indicator)).isChecked());
            HomeActivity before = home.get();
            rows.getChildAt(mode + 1).performClick();
            assertEquals(mode, preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0));
            // The sheet is closed once no dialog is current.
            assertNull(KoinJavaComponent.<DialogManagerImpl>get(DialogManagerImpl.class).currentDialog());
            // Advancing the looper 200 ms lets the recreate of home run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertTrue(before.isDestroyed());
            assertNotSame(before, home.get());
            // Light text is white, dark text the light theme's grey.
            assertEquals(mode == 1 ? 0xB3FFFFFF : 0x8A000000, ((TextView) home.get().findViewById(R.id.clock)).getCurrentTextColor());
            // The sheets and panels over home stay readable: a dark background under light text, a light one under dark.
            android.util.TypedValue background = new android.util.TypedValue();
            home.get().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
            assertEquals(mode == 1 ? 0xFF202124 : 0xFFFFFFFF, background.data);
        }
    }

    // The theme colour sheet's choice is home's accent (its large button too), home made again; Automatic gives the
    // resource colour back.
    @Test
    public void homesAccentFollowsTheChosenThemeColor() {
        SettingsActivity settings = openSettings();
        // Two passes: a named colour first, then the Automatic choice that undoes it.
        for (String color : new String[] {"Green", settings.getString(R.string.pref_theme_color_auto)}) {
            tap(settings, 5);
            ViewGroup rows = sheetRows(settings);
            assertEquals(settings.getString(R.string.pref_theme_color), ((TextView) rows.getChildAt(0)).getText().toString());
            HomeActivity before = home.get();
            // Rows are matched by title text; rows without a title view are skipped, and only the
            // matching row is clicked.
            for (int i = 1; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.title_text_view);
                if (title != null && color.contentEquals(title.getText())) rows.getChildAt(i).performClick();
            }
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertTrue(before.isDestroyed());
            int override = settings.getSharedPreferences(settings.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
            // Green stores a non-zero override; Automatic leaves the key reading 0.
            assertEquals(color.equals("Green"), override != 0);
            // With no override the large button's tint falls back to the home_accent resource
            // colour.
            assertEquals(override != 0 ? override : settings.getColor(R.color.home_accent), home.get().largeFab.getBackgroundTintList().getDefaultColor());
        }
    }
}
