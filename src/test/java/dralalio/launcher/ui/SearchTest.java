/*
 * Drives the launcher's home activity under Robolectric and checks what the search field does with
 * typed text: folded matches against app labels, the Enter action, the web search fallback, the
 * search key and back, contacts, shortcuts and the calculator row. Each test prepares its fake
 * data first (installed apps, preferences, a contacts provider, dynamic shortcuts) and then builds
 * the activity with a MAIN/HOME intent. It then types into the search field and drains the main
 * looper so that posted results reach the views. The @After hook stops the shared test container
 * between tests.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LauncherTestSupport;
import app.ui.Screen;
import dralalio.launcher.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @After
    public void stopContainer() {
        // Runs after every test so that whatever LauncherTestSupport started for one test does not
        // carry into the next.
        LauncherTestSupport.stopContainer();
    }

    /**
     * Polls up to 500 rounds. Each round drains the main looper and then sleeps 10 ms, which gives
     * real time to any work that does not run on the main looper, up to about 5 seconds in all.
     * The loop stops as soon as the count matches, and the final assert reports the last count if
     * it never did.
     */
    private static void awaitChildren(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 500 && list.getChildCount() != count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(count, list.getChildCount());
    }

    @Test
    public void typingListsTheAppsWhoseFoldedLabelsMatch() throws InterruptedException {
        // Two installed apps, so the unfiltered list should show two rows before anything is
        // typed.
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.alarm");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        awaitChildren(list, 2);

        // Case and accents are folded away: "NÓTES" finds the notes app.
        EditText field = activity.findViewById(R.id.search_field);
        field.setText("NÓTES");
        // The check comes before any looper idle, so setting the text is enough on its own to move
        // the screen to SEARCH.
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
        awaitChildren(list, 1);
        // Each row is a plain TextView whose text is the app's label, here the package name.
        assertEquals("com.example.notes", ((TextView) list.getChildAt(0)).getText().toString());
        // Enter launches the top result.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        // getNextStartedActivity pops the intent that the Enter action started, and its component
        // must belong to the single result.
        assertEquals("com.example.notes", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // Clearing the query brings back the unfiltered list with both apps.
        field.setText("");
        awaitChildren(list, 2);
    }

    @Test
    public void enterWithoutAnAppResultSearchesTheWebOnTheKeywordsSiteOrTheConfiguredEngine() {
        // Writes the engine index 1 into the default preferences file (package name plus
        // _preferences) before the activity is built, and the asserts below show which URL that
        // index yields.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 1).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        EditText field = activity.findViewById(R.id.search_field);
        field.setText("weather today");
        // Drains the looper so the query's results settle; with no app matching, Enter falls back
        // to a web search.
        ShadowLooper.idleMainLooper();
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The space in the query is percent-encoded as %20, not as +.
        assertEquals("https://duckduckgo.com/?q=weather%20today", web.getDataString());
        // A leading site keyword overrides the configured engine: yt is dropped and only cats goes
        // into that site's query parameter.
        field.setText("yt cats");
        ShadowLooper.idleMainLooper();
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.youtube.com/results?search_query=cats", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSearchKeyOpensSearchAndBackClosesIt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The window hands the search key to onSearchRequested.
        activity.onSearchRequested();
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
        activity.onBackPressed();
        // Back from SEARCH returns to HOME rather than leaving the activity.
        assertEquals(Screen.HOME, activity.screenController().currentScreen());
        // Letters typed on home go to local search (the framework hands them to startSearch; Robolectric's activity
        // shadow keeps the key mode but does not do that step).
        assertEquals(Activity.DEFAULT_KEYS_SEARCH_LOCAL, shadowOf(activity).getDefaultKeymode());
        // Calls startSearch the way the framework would with the typed letter; the screen switches
        // and the letter becomes the field's text.
        activity.startSearch("c", false, null, false);
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
        assertEquals("c", activity.allAppsSearch.searchField.getText().toString());
    }

    // The contacts that the contacts provider holds: display names matched with the selection's LIKE argument.
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The cursor takes exactly the requested projection and each row holds one value, so the
         * query must ask for a single column. args[0] is read as the LIKE pattern: its % signs are
         * stripped and the rest is matched as a case-insensitive substring. For example, %tur%
         * becomes tur, which only Alan Turing contains.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : new String[] {"Ada Lovelace", "Alan Turing"}) {
                if (name.toLowerCase().contains(args[0].replace("%", "").toLowerCase())) {
                    cursor.addRow(new Object[] {name});
                }
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contactsMatchOnlyWithTheContactsPermission() {
        // Registers the fake provider under the contacts authority so that the activity's contact
        // queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        EditText field = activity.findViewById(R.id.search_field);
        TextView contacts = activity.findViewById(R.id.contacts_result);
        field.setText("turing");
        ShadowLooper.idleMainLooper();
        // Without READ_CONTACTS the contacts row stays hidden even though Alan Turing would match.
        assertEquals(View.GONE, contacts.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // After the grant, a new query runs and tur matches one name, which the row then shows.
        field.setText("tur");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals("Alan Turing", contacts.getText().toString());
    }

    @Test
    public void appShortcutsMatchByTheirFoldedLabels() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowLauncherApps launcherApps = shadowOf(context.getSystemService(LauncherApps.class));
        // The host permission has to be granted before the activity is built so that the shortcut
        // query returns the one dynamic shortcut added below.
        launcherApps.setHasShortcutHostPermission(true);
        launcherApps.addDynamicShortcut(new ShortcutInfo.Builder(context, "compose").setShortLabel("Compose email")
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ((EditText) activity.findViewById(R.id.search_field)).setText("EMAÏL");
        // EMAÏL folds to email, which is found inside the label Compose email.
        ShadowLooper.idleMainLooper();
        assertEquals("Compose email", ((TextView) activity.findViewById(R.id.shortcuts_result)).getText().toString());
    }

    @Test
    public void anExpressionShowsItsValueAndABrokenOneNone() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        EditText field = activity.findViewById(R.id.search_field);
        TextView result = activity.findViewById(R.id.calculator_result);
        // 12*(3+4) = 12*7 = 84, and the row shows it without a decimal part.
        field.setText("12*(3+4)");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("84", result.getText().toString());
        // The unclosed parenthesis does not evaluate, so the row is hidden rather than showing an
        // error.
        field.setText("12*(3+");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, result.getVisibility());
    }
}
