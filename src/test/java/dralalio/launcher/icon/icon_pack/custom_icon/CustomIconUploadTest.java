/*
 * Checks that stored custom icon selections are uploaded to a local CustomIconServer and marked in
 * the database. The test installs one app, starts home and waits for the app's row and item. It
 * then opens each gate the upload checks, inserts CustomIcon rows directly with SQL and runs the
 * one-time work twice: once with the server up, then with it stopped. The server field is shared
 * with the @After method, which stops it and the test container after every run.
 */
package dralalio.launcher.icon.icon_pack.custom_icon;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.work.WorkInfo;
import app.ui.ActionBarHelper;
import app.ui.ActionBarHelperImpl;
import app.ui.ItemManager;
import app.ui.LauncherTestSupport;
import dralalio.launcher.backend.CustomIconServer;
import dralalio.launcher.backend.categorization.model.CustomIconInfo;
import dralalio.launcher.niagarald.AccountHolderImpl;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CustomIconUploadTest {
    private CustomIconServer server;

    @After
    public void stop() {
        // The server is only created partway through the test, so it is still null if the test
        // throws earlier.
        if (server != null) server.stop();
        LauncherTestSupport.stopContainer();
    }

    /**
     * Returns the first column of the first row, polling up to 500 times 10 ms apart (about 5
     * seconds). It idles the main looper between tries so queued work can write the row, and
     * closes each cursor before the next try. If no row ever appears it throws an AssertionError
     * that names the query.
     */
    private static long query(Database database, String sql) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            try (Cursor cursor = database.query(sql, null)) {
                if (cursor.moveToFirst()) return cursor.getLong(0);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        throw new AssertionError("no row: " + sql);
    }

    @Test
    public void storedSelectionsAreSentAndMarkedUploadedOrLeftWhenTheServerIsDown() throws Exception {
        LauncherTestSupport.resetWorkManager();
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Database database = get(Database.class);
        long appId = query(database, "SELECT id FROM App WHERE package_name = 'com.example.notes'");
        // Waits up to about 5 seconds for ItemManager to hold an item at the app's id. Unlike
        // query, this loop never idles the looper, and it ends silently if the item never appears.
        for (int i = 0; i < 500 && get(ItemManager.class).getItemAt((int) appId, false) == null; i++) Thread.sleep(10);
        // The gates: online, categorization allowed, the remote flag, a signed-in account, the assistant on for 7 hours.
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, so a connectivity check on the
        // current network sees internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        server = new CustomIconServer();
        // The enable date is now minus 25,200,000 ms (7 hours), while the rows below use now minus
        // 23,400,000 ms (6.5 hours), so each selection is stamped half an hour after the enable
        // date.
        long now = System.currentTimeMillis();
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", true)
                .putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", now - 7 * 3_600_000L)
                .putString(CustomIconUploadWorker.PREF_BASE_URL, server.baseUrl()).commit();
        ((ActionBarHelperImpl) get(ActionBarHelper.class)).flags.put("allow_custom_icon_upload", true);
        get(AccountHolderImpl.class).account = new AccountHolderImpl.Account("user-1");
        // The placeholders are item_id, icon_resource_name, suggestion_index and timestamp. Every
        // row starts with flags 0, version 1, a NULL icon_class_name and an empty launcher_ippn.
        String insert = "INSERT INTO CustomIcon (item_id, item_type, flags, icon_package_name, icon_resource_name, icon_class_name,"
                + " icon_color, launcher_ippn, suggestion_index, version, timestamp) VALUES (?, 0, 0, 'com.example.pack', ?, NULL, 0, '', ?, 1, ?)";
        database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {appId, "notes", 0, now - 23_400_000L});

        assertEquals(WorkInfo.State.SUCCEEDED, LauncherTestSupport.runWork(home, "/uploadiconsinternal", "CustomIconUploadWork.OneTime"));
        // The server keeps what it received per account id. The expected info pairs the app's
        // package with the row's icon package, resource name and empty launcher_ippn.
        assertEquals(List.of(new CustomIconInfo("com.example.notes", null, "com.example.pack", "notes", null, "", 0)),
                server.selections.get("user-1"));
        // After a successful upload the row's flags go from 0 to 2.
        assertEquals(2, query(database, "SELECT flags FROM CustomIcon WHERE icon_resource_name = 'notes'"));

        // An unreachable server fails the work and leaves the new selection to a later run.
        server.stop();
        // The second row uses a new resource name and suggestion_index 1, so it can be told apart
        // from the row already marked.
        database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {appId, "notes2", 1, now - 23_400_000L});
        assertEquals(WorkInfo.State.FAILED, LauncherTestSupport.runWork(home, "/uploadiconsinternal", "CustomIconUploadWork.OneTime"));
        // A failed run leaves the new row's flags at 0, so the row stays pending.
        assertEquals(0, query(database, "SELECT flags FROM CustomIcon WHERE icon_resource_name = 'notes2'"));
    }
}
