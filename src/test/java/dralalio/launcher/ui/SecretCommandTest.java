/*
 * Checks the slash commands that the home activity runs when they are typed into its search field,
 * and the command links that reach it through onNewIntent. Each test starts home with startHome
 * and feeds commands through type, which resets the toast record, sets the field and drains the
 * main looper. The tests then assert on toasts, started intents, dialogs, shared preferences,
 * WorkManager jobs and objects fetched from the test container with get. State that one command
 * changes, such as a toggle or the launcher prompt setting, carries into later commands in the
 * same test, so order within a test matters.
 */
package dralalio.launcher.ui;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.AppPreferences;
import app.ui.ColorState;
import app.ui.DemoStateImpl;
import app.ui.HostHolder;
import app.ui.LauncherTestSupport;
import app.ui.LocationStoreImpl;
import app.ui.Screen;
import app.ui.ThemeUpdater;
import androidx.work.WorkManager;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.niagarald.AccountHolderImpl;
import dralalio.launcher.savesystem.Database;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecretCommandTest {
    @After
    public void stopContainer() {
        // Stops the container after each test, so the objects that get returns are fresh in the
        // next one.
        LauncherTestSupport.stopContainer();
    }

    private static HomeActivity startHome() {
        // Builds the activity and runs its full setup, as the home intent would launch it.
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
                .setup().get();
    }

    // Types the text into the search field; returns how many toasts it brought.
    private static int type(HomeActivity activity, String text) {
        // Resets the toast record first so that the returned count covers only this command.
        ShadowToast.reset();
        activity.allAppsSearch.searchField.setText(text);
        ShadowLooper.idleMainLooper();
        return ShadowToast.shownToastCount();
    }

    @Test
    public void infoUiAndShareCommandsRunFromTheSearchField() {
        HomeActivity activity = startHome();
        // A handled command ends with the hint toast; a toggle tells the new state first (hyphens and case don't count).
        assertEquals(2, type(activity, "/Toggle-Close-App-Animation"));
        assertTrue(ShadowToast.showedToast("❌ Disabled"));
        assertEquals("💡", ShadowToast.getTextOfLatestToast());
        // The toast says Disabled while the stored key BLOCK_APP_CLOSE_ANIMATION becomes true: the
        // toast speaks of the animation, the key of blocking it.
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false));
        // The same command without hyphens or capitals toggles the setting back.
        type(activity, "/togglecloseappanimation");
        assertTrue(ShadowToast.showedToast("✅ Enabled"));
        type(activity, "/websearch");
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(activity).getNextStartedActivity().getAction());
        type(activity, "/notifications");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        type(activity, "/arcade");
        // /arcade shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        type(activity, "/screenshot");
        assertTrue(ShadowToast.showedToast("Screenshot saved"));
        // share<command> offers the command's link in a chooser.
        type(activity, "/sharesummary");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The shared text is a link ending in secret-command?cmd=summary, the same link form that
        // aCommandLinkAsksFirstUnlessItsTokenIsValid feeds back to home.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("secret-command?cmd=summary"));
        // The title carries the command with its slash but without the share prefix.
        assertEquals("/summary", shared.getStringExtra(Intent.EXTRA_TITLE));
        // The demo command sets a demo level and clears it again.
        type(activity, "/demo");
        // The first /demo sets a non-null state and the second sets it back to null.
        assertTrue(get(DemoStateImpl.class).state.getValue() != null);
        type(activity, "/demo");
        assertNull(get(DemoStateImpl.class).state.getValue());
    }

    @Test
    public void argumentFormsTheGateAndUnknownCommands() {
        HomeActivity activity = startHome();
        SharedPreferences preferences = get(SharedPreferences.class);
        // The argument follows the dot: fabinternal.xyz stores xyz as the custom characters and
        // sets the icon type to 3.
        type(activity, "/fabinternal.xyz");
        assertEquals("xyz", preferences.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null));
        assertEquals(3, preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0));
        // resize.a.b takes two numbers, the first being the host index; anything else is no command.
        type(activity, "/resize.2.x");
        // x is not a number, so nothing runs and the index stays at 0.
        assertEquals(0, ((AppPreferences) get(HostHolder.class)).index);
        type(activity, "/resize.2.120");
        // With 2 and 120 both numeric, the command runs and the index becomes 2; the effect of the
        // second number is not checked here.
        assertEquals(2, ((AppPreferences) get(HostHolder.class)).index);
        // Commands starting with "internal" need the purchase's sesame init (unpaid here): not run, so searched for.
        assertEquals(0, type(activity, "/internalniagaraid"));
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
        // An unknown command also shows no toast and stays a plain search query.
        assertEquals(0, type(activity, "/nosuchcommand"));
        // /prointernal tells the pro state and asks billing for a feature: unpaid, it stays off.
        for (int i = 0; i < 2; i++) {
            // Both runs report Disabled, which shows that the command reports the state and does
            // not toggle it.
            type(activity, "/prointernal");
            assertTrue(ShadowToast.showedToast("❌ Disabled"));
        }
        // Null means that no command in this test started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uploadCommandsEnqueueTheirWork() throws Exception {
        HomeActivity activity = startHome();
        // Each upload command enqueues work under a unique one-time name, and exactly one entry
        // per name shows that each was enqueued once.
        type(activity, "/uploadiconsinternal");
        type(activity, "/uploadusagereportinternal");
        WorkManager work = WorkManager.getInstance(activity);
        // get() blocks on the future until WorkManager returns the list.
        assertEquals(1, work.getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get().size());
        assertEquals(1, work.getWorkInfosForUniqueWork("UsageReportUploadWork.OneTime").get().size());
    }

    @Test
    public void signOutSignsTheAccountOut() {
        HomeActivity activity = startHome();
        AccountHolderImpl accounts = get(AccountHolderImpl.class);
        // Sets an account directly so that there is one to sign out.
        accounts.account = new AccountHolderImpl.Account("a1");
        type(activity, "/signout");
        assertNull(accounts.getCurrentAccount());
    }

    @Test
    public void refreshAndResetCommands() throws Exception {
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        HomeActivity activity = startHome();
        Database database = get(Database.class);
        String label = "SELECT label FROM App WHERE package_name = 'com.example.notes'";
        // Waits for the stored label to match the package name first, so the stale write below
        // cannot be undone by that first store.
        awaitLabel(database, label, "com.example.notes");
        // Writes a stale label straight into the database, so only the refresh can restore the
        // right one.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE App SET label = 'stale' WHERE package_name = 'com.example.notes'");
        type(activity, "/refreshnames");
        awaitLabel(database, label, "com.example.notes");
        // /clearlocation forgets the stored weather location.
        LocationStoreImpl locations = get(LocationStoreImpl.class);
        // The coordinates are arbitrary; the test only checks that they are forgotten.
        locations.setLocation(52.5, 13.4);
        type(activity, "/clearlocation");
        assertNull(locations.getLocation());
        // The weather that the stored location asked for arrives within this test.
        app.ui.AgendaRow.WEATHER_LOADER.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCommandLinkAsksFirstUnlessItsTokenIsValid() {
        HomeActivity activity = startHome();
        // The link names the command in cmd and carries no token.
        String link = "https://app-links.example/app-link/secret-command?cmd=websearch";
        // The link opens home.
        assertEquals(HomeActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).activityInfo.name);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        ShadowLooper.idleMainLooper();
        // Without a token nothing starts; instead the current dialog is a ThemeUpdater that asks
        // first.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(get(DialogManagerImpl.class).getCurrentDialog().dialog instanceof ThemeUpdater);
        // A token is the hash of the command and the stored key.
        get(SharedPreferences.class).edit().putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", "key").commit();
        // Objects.hash of the command and the stored key forms the token, so with key set to key
        // the link runs websearch at once, without asking.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link + "&token=" + Objects.hash("websearch", "key"))));
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(activity).getNextStartedActivity().getAction());
    }

    // /presshometosearch turns off the search that a home press on home opens (on by default).
    @Test
    public void pressHomeToSearchTurnsTheHomePressSearchOff() {
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false).commit();
        HomeActivity activity = startHome();
        // Home gets window focus before the command is typed.
        activity.onWindowFocusChanged(true);
        type(activity, "/presshometosearch");
        assertTrue(ShadowToast.showedToast("❌ Disabled"));
        // After a second has passed, a new home intent with the setting off leaves the screen at
        // HOME instead of opening search.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertEquals(Screen.HOME, activity.screenController().currentScreen());
    }

    // /suppresssetlauncherprompt turns the set-as-default prompt off; meanwhile no other command is handled, but this
    // one is, so the prompt can be turned on again.
    @Test
    public void theLauncherPromptCanBeSuppressedAndBroughtBack() {
        HomeActivity activity = startHome();
        type(activity, "/suppresssetlauncherprompt");
        // The first run sets the prompt preference to true.
        assertTrue(get(SharedPreferences.class).getBoolean(app.ui.LauncherPromptSettingsImpl.KEY, false));
        type(activity, "/websearch");
        // While the prompt is suppressed, /websearch starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(activity, "/suppresssetlauncherprompt");
        // The same command is still handled and sets the preference back to false, after which
        // /websearch works again.
        assertFalse(get(SharedPreferences.class).getBoolean(app.ui.LauncherPromptSettingsImpl.KEY, false));
        type(activity, "/websearch");
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(activity).getNextStartedActivity().getAction());
    }

    // /themecolorinternal shows the theme colour sheet in home's dialog container (its title, the automatic row, a
    // divider, a row a colour); back closes it, and a row stores its colour and closes the sheet.
    @Test
    public void aSheetShowsOverHomeAndClosesOnAChoiceOrBack() {
        HomeActivity activity = startHome();
        // Home's content view holds one child before a sheet is added.
        ViewGroup content = activity.findViewById(android.R.id.content);
        type(activity, "/themecolorinternal");
        activity.onBackPressed();
        // Back clears the sheet from the dialog manager at once.
        assertNull(get(DialogManagerImpl.class).getCurrentDialog());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The sheet's view is checked only after 200 ms of looper time, when content is back to
        // its single child.
        assertEquals(1, content.getChildCount());
        type(activity, "/themecolorinternal");
        // The sheet is the third child of content and its rows sit three ViewGroup levels down.
        // Row 0 is the title, row 1 the automatic choice and row 2 the divider, which has no
        // title, so the colour rows start at index 3.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.pref_theme_color), ((TextView) rows.getChildAt(0)).getText().toString());
        assertNull(rows.getChildAt(2).findViewById(R.id.title_text_view));
        View gray = null;
        for (int i = 3; i < rows.getChildCount(); i++) {
            if ("Gray".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.title_text_view)).getText())) gray = rows.getChildAt(i);
        }
        // If no row is titled Gray, gray stays null and this click throws, failing the test.
        gray.performClick();
        // The chosen colour is stored as the ARGB of ColorState(0.83, 0.0, 0.0), and the sheet
        // closes.
        assertEquals(new ColorState(0.83, 0.0, 0.0).toArgb(), get(SharedPreferences.class).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0));
        assertNull(get(DialogManagerImpl.class).getCurrentDialog());
    }

    /**
     * Polls up to 500 rounds, each draining the main looper, sleeping 10 ms and re-running the
     * query, until its first column equals expected. An empty result counts as null, and
     * try-with-resources closes each round's cursor.
     */
    private static void awaitLabel(Database database, String query, String expected) throws InterruptedException {
        String value = null;
        for (int i = 0; i < 500 && !expected.equals(value); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            try (Cursor cursor = database.query(query, null)) {
                value = cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        assertEquals(expected, value);
    }
}
