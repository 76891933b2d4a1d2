/*
 * Checks the prompts home shows. Slash commands typed into search open sheets (the usage survey
 * and tip bundles). The prompt card appears once a preference or the update check calls for it,
 * and its button acts on it. ChangelogRequirement's version comparison is exercised directly.
 * Preferences are read and written through the container's SharedPreferences, so a flag written
 * after home starts shows its card once the looper idles. The update test loads a module that
 * binds Play Core's FakeAppUpdateManager as the AppUpdateManager before home is built.
 */
package dralalio.launcher.ui;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.AppInfo;
import app.ui.ChangelogRequirement;
import app.ui.LauncherTestSupport;
import app.ui.PreferenceHolder;
import app.ui.ScreenKind;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

// The prompts over home: the prompt cards' row, and what secret commands bring up (the phone overuse survey and the
// tip bundles, shown as sheets).
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    // Types the command into home's search field and returns the sheet it brought up over home.
    private static ViewGroup run(HomeActivity activity, String command) {
        // Setting the search text runs the command, and idling lets the sheet be attached as
        // content's last child.
        activity.allAppsSearch.searchField.setText(command);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(View sheet, int id) {
        // Reads the text whether or not the view is visible.
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    // The sheet is gone and the dialog manager holds no dialog.
    private static void assertClosed(HomeActivity activity) {
        // Gives a closing sheet 200 ms of looper time before checking the dialog manager and the
        // view tree.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(get(DialogManagerImpl.class).getCurrentDialog());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void theSurveyShowsTheWeeksUsageAndStoresIt() {
        // The usage record is placed relative to now: it begins a day back and ends an hour back,
        // with 90 × 60,000 ms in the foreground, which the survey shows as "90 min".
        long now = System.currentTimeMillis();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.notes").setFirstTimeStamp(now - 86_400_000L)
                        .setLastTimeStamp(now - 3_600_000L).setTotalTimeInForeground(90 * 60_000L).build());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        SharedPreferences preferences = get(SharedPreferences.class);
        // Marks the survey as due. commit() writes synchronously, so the command below sees the
        // flag.
        preferences.edit().putBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", true).commit();
        ViewGroup survey = run(activity, "/surveyinternal");
        assertEquals(activity.getString(R.string.survey_arrived), text(survey, R.id.header_text_view));
        assertEquals(activity.getString(R.string.survey_phone_overuse_whats_this) + "\n\n90 min", text(survey, R.id.content_text_view));
        // Once shown, the survey is no longer due and the week's usage it showed is kept.
        assertEquals(90, preferences.getInt("dralalio.launcher.key.PHONE_OVERUSE_SURVEY_MINUTES", 0));
        assertFalse(preferences.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", true));
        survey.findViewById(R.id.button_positive).performClick();
        assertClosed(activity);
    }

    @Test
    public void theTipBundlesShowFromTheirCommands() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ViewGroup onboarding = run(activity, "/showonboardingtipbundle");
        assertEquals(activity.getString(R.string.tip_bundle_onboarding_title), text(onboarding, R.id.header_text_view));
        // The content starts with the onboarding options tip and a blank line, and more text
        // follows.
        assertTrue(text(onboarding, R.id.content_text_view).startsWith(activity.getString(R.string.tip_onboarding_options) + "\n\n"));
        // Another dialog takes the place of the one showing.
        ViewGroup pro = run(activity, "/showprotipbundle");
        assertEquals(activity.getString(R.string.tip_bundle_pro_title), text(pro, R.id.header_text_view));
        activity.onBackPressed();
        assertClosed(activity);
    }

    // The changelog is due while the stored version code (1003 when none is stored) is below the current one.
    @Test
    public void theChangelogIsDueAfterAnUpdateOnly() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("changelog", Context.MODE_PRIVATE);
        // Only the preferences are passed to the holder. Its other parts are null and go unused by
        // this check.
        PreferenceHolder holder = new PreferenceHolder(preferences, null, null, null, null, null, null, null);
        // Nothing is stored yet, so the stored code counts as 1003: a current code of 1004 is due
        // and 1003 is not. Once 1004 is stored, 1004 is not due but 1005 is.
        assertTrue(new ChangelogRequirement(holder, new AppInfo(1004, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        assertFalse(new ChangelogRequirement(holder, new AppInfo(1003, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        preferences.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1004).commit();
        assertFalse(new ChangelogRequirement(holder, new AppInfo(1004, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        assertTrue(new ChangelogRequirement(holder, new AppInfo(1005, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
    }

    // After an update the changelog card shows on home; its button shows the changelog and stores it as seen, so the
    // card goes and does not come back.
    @Test
    public void theChangelogCardShowsAfterAnUpdate() {
        SharedPreferences preferences = get(SharedPreferences.class);
        // Storing 1002, below the running version's code, makes the changelog due when home
        // starts.
        preferences.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1002).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ShadowLooper.idleMainLooper();
        View card = activity.findViewById(R.id.prompt_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(activity.getString(R.string.changelog_niagara_launcher_updated_message), text(card, R.id.prompt_card_message));
        card.findViewById(R.id.prompt_card_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.changelog_niagara_launcher_updated_button),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The button stores the running version's code, 1003, so the changelog no longer counts as
        // due.
        assertEquals(1003, preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
        assertEquals(View.GONE, card.getVisibility());
        // A new home reads the stored 1003 and shows no card.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, again.findViewById(R.id.prompt_card).getVisibility());
    }

    // Home's prompt card, shown once the setting key is on (it shows none before).
    private static View cardOnceSet(HomeActivity activity, String key) {
        ShadowLooper.idleMainLooper();
        View card = activity.findViewById(R.id.prompt_card);
        // Checks that the card is hidden before the key is set, so any card seen afterwards comes
        // from this key.
        assertEquals(View.GONE, card.getVisibility());
        get(SharedPreferences.class).edit().putBoolean(key, true).commit();
        // The card follows the preference once the looper idles, without restarting the activity.
        ShadowLooper.idleMainLooper();
        return card;
    }

    // Once a survey has arrived, its card shows on home and its button opens the survey (which then is no longer due).
    @Test
    public void theSurveyCardOpensTheSurvey() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View card = cardOnceSet(activity, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY");
        assertEquals(activity.getString(R.string.survey_arrived), text(card, R.id.prompt_card_message));
        assertEquals(activity.getString(R.string.button_show), text(card, R.id.prompt_card_button));
        // The button opens the survey sheet and hides the card, because the survey is then no
        // longer due.
        card.findViewById(R.id.prompt_card_button).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.survey_arrived), text(content.getChildAt(content.getChildCount() - 1), R.id.header_text_view));
        assertEquals(View.GONE, card.getVisibility());
    }

    // When the account service asks for a new sign-in, home shows the signed-out card; its button asks the service to
    // sign in (the stand-in can't, so the card stays).
    @Test
    public void theSignedOutCardShowsWhenTheAccountAsksForANewSignIn() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View card = cardOnceSet(activity, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN");
        assertEquals(activity.getString(R.string.account_force_sign_out_error_title), text(card, R.id.prompt_card_message));
        card.findViewById(R.id.prompt_card_button).performClick();
        ShadowLooper.idleMainLooper();
        // Sign-in does not complete here, so the card remains visible after its button is pressed.
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    private static HomeActivity homeWithCard() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // Polls up to 100 rounds for the card to become visible. It returns either way, so callers
        // can also assert that no card came.
        for (int i = 0; i < 100 && activity.findViewById(R.id.prompt_card).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    // Installed from Play, home asks Play (here its fake, registered in place of the real manager) for an update: none
    // brings no card; one 30 days old brings the update card, whose button starts the immediate update flow, and a
    // dismissed flow is stored so that the tip does not come back.
    @Test
    public void theUpdateCardStartsTheUpdateFlow() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Records the Play Store package as installer, so home checks for updates at all.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        FakeAppUpdateManager play = new FakeAppUpdateManager(app);
        Module module = new Module(false);
        // A singleton definition in the root scope that returns the fake for AppUpdateManager.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppUpdateManager.class), null, (scope, params) -> play, Kind.Singleton, Collections.emptyList())));
        // loadModules is called with allowOverride true, so this definition replaces the
        // container's existing one. Eager instances are not created.
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true, false);
        // With no update available, no card appears even after polling.
        assertEquals(View.GONE, homeWithCard().findViewById(R.id.prompt_card).getVisibility());
        play.setUpdateAvailable(1004);
        // An update to 1004 that has been available for 30 days is enough for the update card.
        play.setClientVersionStalenessDays(30);
        HomeActivity activity = homeWithCard();
        View card = activity.findViewById(R.id.prompt_card);
        assertEquals(activity.getString(R.string.update_available_message), text(card, R.id.prompt_card_message));
        assertEquals(activity.getString(R.string.update_available_button), text(card, R.id.prompt_card_button));
        card.findViewById(R.id.prompt_card_button).performClick();
        ShadowLooper.idleMainLooper();
        // The button starts the immediate update flow and hides the card.
        assertTrue(play.isImmediateFlowVisible());
        assertEquals(View.GONE, card.getVisibility());
        play.userRejectsUpdate();
        // After the fake's rejection, delivers a RESULT_CANCELED result with request code 5408 to
        // the activity.
        shadowOf(activity).callOnActivityResult(5408, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // The dismissal is stored as the running version code, 1003.
        assertEquals(1003, get(SharedPreferences.class).getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0));
        // A new home stays without the card, even though the fake still reports the update.
        assertEquals(View.GONE, homeWithCard().findViewById(R.id.prompt_card).getVisibility());
    }
}
