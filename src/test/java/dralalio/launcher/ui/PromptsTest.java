package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import app.ui.AppInfo;
import app.ui.ChangelogRequirement;
import app.ui.LauncherTestSupport;
import app.ui.PreferenceHolder;
import app.ui.ScreenKind;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

// The prompts that secret commands bring up over home: the phone overuse survey and the tip bundles, shown as alerts.
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    // Types the command into home's search field and returns the alert it brought up.
    private static AlertDialog run(HomeActivity activity, String command) {
        activity.allAppsSearch.searchField.setText(command);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theSurveyShowsTheWeeksUsageAndStoresIt() {
        long now = System.currentTimeMillis();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.notes").setFirstTimeStamp(now - 86_400_000L)
                        .setLastTimeStamp(now - 3_600_000L).setTotalTimeInForeground(90 * 60_000L).build());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        SharedPreferences preferences = get(SharedPreferences.class);
        preferences.edit().putBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", true).commit();
        AlertDialog survey = run(activity, "/surveyinternal");
        assertEquals(activity.getString(R.string.survey_arrived), shadowOf(survey).getTitle().toString());
        assertEquals(activity.getString(R.string.survey_phone_overuse_whats_this) + "\n\n90 min", message(survey));
        // Once shown, the survey is no longer due and the week's usage it showed is kept.
        assertEquals(90, preferences.getInt("dralalio.launcher.key.PHONE_OVERUSE_SURVEY_MINUTES", 0));
        assertFalse(preferences.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", true));
        survey.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(survey.isShowing());
        assertNull(get(DialogManagerImpl.class).getCurrentDialog());
    }

    @Test
    public void theTipBundlesShowFromTheirCommands() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AlertDialog onboarding = run(activity, "/showonboardingtipbundle");
        assertEquals(activity.getString(R.string.tip_bundle_onboarding_title), shadowOf(onboarding).getTitle().toString());
        assertTrue(message(onboarding).startsWith(activity.getString(R.string.tip_onboarding_options) + "\n\n"));
        // Another dialog takes the place of the one showing.
        AlertDialog pro = run(activity, "/showprotipbundle");
        assertFalse(onboarding.isShowing());
        assertEquals(activity.getString(R.string.tip_bundle_pro_title), shadowOf(pro).getTitle().toString());
        pro.cancel();
        ShadowLooper.idleMainLooper();
        assertNull(get(DialogManagerImpl.class).getCurrentDialog());
    }

    // The changelog is due while the stored version code (1003 when none is stored) is below the current one.
    @Test
    public void theChangelogIsDueAfterAnUpdateOnly() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("changelog", Context.MODE_PRIVATE);
        PreferenceHolder holder = new PreferenceHolder(preferences, null, null, null, null, null, null, null);
        assertTrue(new ChangelogRequirement(holder, new AppInfo(1004, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        assertFalse(new ChangelogRequirement(holder, new AppInfo(1003, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        preferences.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1004).commit();
        assertFalse(new ChangelogRequirement(holder, new AppInfo(1004, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
        assertTrue(new ChangelogRequirement(holder, new AppInfo(1005, 0, 0, 0), null).isEnabled(ScreenKind.CHANGELOG));
    }
}
