/*
 * Runs the usage-report upload work once against a local UsageReportServer and once after stopping
 * it, with the device's usage faked through Robolectric's UsageStatsManager shadow and the
 * server's URL written into the worker's preferences.
 */
package dralalio.launcher.usage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.work.WorkInfo;
import app.ui.LauncherTestSupport;
import dralalio.launcher.backend.UsageReportServer;
import dralalio.launcher.ui.HomeActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class UsageReportUploadTest {
    private UsageReportServer server;

    @After
    public void stop() {
        // server is still null if the test fails before creating it.
        if (server != null) server.stop();
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void theLastDaysUsageIsPostedOrTheWorkFailsWhenTheServerIsDown() throws Exception {
        LauncherTestSupport.resetWorkManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        long now = System.currentTimeMillis();
        // One daily entry for com.example.notes from 2 h to 1 h ago with 1,800,000 ms in the
        // foreground; 1,800,000 / 60,000 = 30, the foregroundMinutes checked below.
        shadowOf(home.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.notes").setFirstTimeStamp(now - 7_200_000L).setLastTimeStamp(now - 3_600_000L)
                .setTotalTimeInForeground(1_800_000L).build());
        server = new UsageReportServer();
        SharedPreferences preferences = UsageReportUploadWorker.preferences(home);
        // commit writes synchronously, so the URL is stored before the work runs.
        preferences.edit().putString(UsageReportUploadWorker.PREF_BASE_URL, server.baseUrl()).commit();

        assertEquals(WorkInfo.State.SUCCEEDED, LauncherTestSupport.runWork(home, "/uploadusagereportinternal", "UsageReportUploadWork.OneTime"));
        // The usage id is read only after the run; the server lists reports per id, and the first
        // report's first app is checked.
        JSONObject app = server.reports.get(preferences.getString(UsageReportUploadWorker.PREF_USAGE_ID, null)).get(0).getJSONArray("apps").getJSONObject(0);
        assertEquals("com.example.notes", app.getString("package"));
        assertEquals(30, app.getLong("foregroundMinutes"));

        // An unreachable server fails the work.
        server.stop();
        // Nothing else has changed since the first run, so the stopped server alone must make it
        // fail.
        assertEquals(WorkInfo.State.FAILED, LauncherTestSupport.runWork(home, "/uploadusagereportinternal", "UsageReportUploadWork.OneTime"));
    }
}
