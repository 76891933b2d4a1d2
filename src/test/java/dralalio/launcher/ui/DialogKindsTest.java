/*
 * Opens dialogs on HomeActivity by typing slash commands into the all-apps search field or by
 * sending it link and home intents. It reads the sheet that becomes the content view's last child
 * and checks its header, content and button texts, then taps a button and checks the effect. text
 * returns null for a hidden view, so an expected null means that part is not shown. assertClosed
 * lets the looper run and then checks both the dialog manager and the view tree. Each test builds
 * its own home through the field initializer, and the container is stopped afterwards.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import app.ui.HomeStateImpl;
import app.ui.LauncherTestSupport;
import app.ui.Screen;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.usage.UsageReportUploadWorker;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

// The dialogs that secret commands and a home press open show over home as sheets (a SettingsState one as a simple
// sheet: header, message, buttons) and their buttons do what they say.
@RunWith(RobolectricTestRunner.class)
public class DialogKindsTest {
    /**
     * A field initializer, so JUnit's new instance per test gives every test its own started home.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private ViewGroup open(String command) {
        // Setting the search text is what runs the command. Idling the looper lets the resulting
        // sheet be attached.
        home.allAppsSearch.searchField.setText(command);
        ShadowLooper.idleMainLooper();
        return top();
    }

    private ViewGroup top() {
        ViewGroup content = home.findViewById(android.R.id.content);
        // Takes content's last child as the sheet. With no dialog open, this is home's own root
        // view.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(View sheet, int id) {
        TextView view = sheet.findViewById(id);
        // Returns null for a view that is not VISIBLE, so tests can assert that a header or button
        // is hidden.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void assertClosed() {
        // Runs 200 ms of looper time, so a closing sheet has time to be removed before the checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(((DialogManagerImpl) LauncherTestSupport.get(DialogManagerImpl.class)).getCurrentDialog());
        // After closing, content holds only home's own root.
        assertEquals(1, ((ViewGroup) home.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void textDialogsShowTheirTextAndCloseOnOkayOrBack() {
        // Each row gives a command, its expected header (null means hidden) and its expected
        // content (null means not checked). /usageid's content is a generated id, so it is checked
        // after the loop.
        String[][] dialogs = {
                {"/migrationprogress", "Migration Progress", "App Version: 1003\nMigration Version: 0"},
                {"/checkvibration", null, "This device supports rich haptic feedback."},
                {"/checklinks", "App links", "Checking app links is not supported here."},
                {"/usageid", "Usage id", null}};
        for (String[] dialog : dialogs) {
            View sheet = open(dialog[0]);
            assertEquals(dialog[1], text(sheet, R.id.header_text_view));
            if (dialog[2] != null) assertEquals(dialog[2], text(sheet, R.id.content_text_view));
            assertEquals("Okay", text(sheet, R.id.button_positive));
            // These single-button dialogs hide the negative button.
            assertNull(text(sheet, R.id.button_negative));
            sheet.findViewById(R.id.button_positive).performClick();
            assertClosed();
        }
        // The shown id must equal the one UsageReportUploadWorker derives from its preferences for
        // this activity. Reopening /usageid here also tests closing by back rather than by Okay.
        assertEquals(UsageReportUploadWorker.usageId(UsageReportUploadWorker.preferences(home)), text(open("/usageid"), R.id.content_text_view));
        home.onBackPressed();
        assertClosed();
    }

    // /referral shows why there is no install referrer without the Play Store, and with it what its referrer service
    // answers (the service stands in the test: it answers the referrer call with a bundle).
    @Test
    public void referralShowsThePlayStoresInstallReferrer() {
        // Before any store package is installed, the referrer lookup reports a setup failure with
        // code 2.
        assertEquals("Install referrer setup failed with code 2", text(open("/referral"), R.id.content_text_view));
        home.onBackPressed();
        assertClosed();
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        packages.installPackage(store);
        // The service component and an intent filter for the bind action are both registered, so
        // the referrer client's bind resolves to this component.
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to that component hands the client this Binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply is written as no exception, then 1 to mark that a Bundle follows, then
                // the bundle. The transaction reports success only for code 1.
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=test");
                details.putLong("referrer_click_timestamp_seconds", 5);
                reply.writeNoException();
                reply.writeInt(1);
                details.writeToParcel(reply, 0);
                return code == 1;
            }
        });
        // Values the bundle lacks show their defaults: 0 for the install time and false for
        // instant.
        assertEquals("Referrer: utm_source=test\nClicked: 5\nInstall began: 0\nInstant: false", text(open("/referral"), R.id.content_text_view));
    }

    // A command link asks first: Cancel runs nothing, Run runs it (an unknown one is reported). /applink opens the
    // link typed into its field.
    @Test
    public void confirmAndTextInputButtonsRunTheirActions() {
        // Tries the negative button, then the positive one, each time on a confirm sheet freshly
        // brought up by the same link.
        for (int button : new int[]{R.id.button_negative, R.id.button_positive}) {
            // The link's cmd query parameter becomes the command, which the sheet shows with a
            // leading slash.
            home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/app-link/secret-command?cmd=nosuch")));
            ShadowLooper.idleMainLooper();
            assertEquals("Run secret command?", text(top(), R.id.header_text_view));
            assertEquals("/nosuch", text(top(), R.id.content_text_view));
            top().findViewById(button).performClick();
        }
        // Only Run leads to the report sheet. After Cancel, the loop's second round still saw the
        // confirm header.
        assertEquals("Unknown command", text(top(), R.id.header_text_view));
        assertEquals("/nosuch", text(top(), R.id.content_text_view));
        top().findViewById(R.id.button_positive).performClick();
        assertClosed();
        View sheet = open("/applink");
        assertEquals(home.getString(R.string.dialog_app_link_title), text(sheet, R.id.header_text_view));
        // The input's label shows a default link before anything is typed.
        assertEquals("https://launcher.example/app-link/test", text(sheet, R.id.text_input_label));
        ((EditText) sheet.findViewById(R.id.text_input)).setText("https://example.com/a");
        // Tapping this sheet's negative button opens the typed text as a VIEW intent, as the next
        // lines check.
        sheet.findViewById(R.id.button_negative).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/a", opened.getDataString());
    }

    // The haptics playground sheet lists its effects by kind; a row plays its effect.
    @Test
    public void theHapticsPlaygroundPlaysTheTappedEffect() {
        // The sheet's first child's first child holds the rows: the title row, then section
        // headers such as "Primitives", then effect rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) open("/hapticsplayground").getChildAt(0)).getChildAt(0);
        assertEquals("Haptics Playground", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Primitives", ((TextView) rows.getChildAt(1)).getText().toString());
        // The vibrator is idle before any row is tapped, so the later isVibrating check shows that
        // the tap played an effect.
        assertFalse(shadowOf(home.getSystemService(Vibrator.class)).isVibrating());
        row(rows, "Heavy Click").performClick();
        assertTrue(shadowOf(home.getSystemService(Vibrator.class)).isVibrating());
        // The sheet is opened again and its rows are looked up afresh before the second tap.
        rows = (ViewGroup) ((ViewGroup) open("/hapticsplayground").getChildAt(0)).getChildAt(0);
        row(rows, "Long Press").performClick();
        assertClosed();
    }

    // A home press on a Samsung phone whose gesture insets catch it explains the recent-apps gesture once: after
    // "I understand" the next press opens search.
    @Test
    public void aHomePressExplainsTheRecentAppsGestureOnce() {
        // Sets the build manufacturer for which home explains the gesture.
        ShadowBuild.setManufacturer("samsung");
        ((HomeStateImpl) home.homeButtonDetector.homeState).gestureInsets = Insets.of(30, 0, 30, 48);
        // Home gains window focus before the presses, as it would on a device.
        home.onWindowFocusChanged(true);
        Intent press = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // A second passes before each press, so neither falls within the 700 ms in which presses
        // are ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        home.onNewIntent(press);
        ShadowLooper.idleMainLooper();
        // The gesture's title and description appear together in the content view, separated by a
        // blank line.
        assertEquals(home.getString(R.string.samsung_recent_gesture_title) + "\n\n" + home.getString(R.string.samsung_recent_gesture_description),
                text(top(), R.id.content_text_view));
        top().findViewById(R.id.button_positive).performClick();
        assertClosed();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        home.onNewIntent(press);
        // The second press is no longer taken by the explanation and opens search.
        assertEquals(Screen.SEARCH, home.screenController().currentScreen());
    }

    // /morningmode offers to turn morning mode on: "Keep disabled" leaves it off, "Enable" turns it on.
    @Test
    public void theMorningModeDialogTurnsItOnOnEnable() {
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences preferences = LauncherTestSupport.get(SharedPreferences.class);
        // Negative first, then positive, each on a freshly opened dialog. The stored flag must
        // read false after the first tap and true after the second.
        for (int button : new int[]{R.id.button_negative, R.id.button_positive}) {
            View sheet = open("/morningmode");
            assertEquals(home.getString(R.string.morning_mode_title), text(sheet, R.id.header_text_view));
            assertEquals(home.getString(R.string.button_enable), text(sheet, R.id.button_positive));
            assertEquals(home.getString(R.string.button_keep_disabled), text(sheet, R.id.button_negative));
            sheet.findViewById(button).performClick();
            // Lets the preference write made by the button handler complete before the flag is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(button == R.id.button_positive, preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false));
        }
    }

    /**
     * Returns the row whose title_text_view text matches exactly, skipping rows without that view,
     * such as headers. If none matches, the test fails with the title as the message.
     */
    private static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(R.id.title_text_view);
            if (view != null && title.contentEquals(view.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError(title);
    }
}
