/*
 * Checks the lock action of LockScreenManager against LockScreenService. Home is started, the
 * service's accessibility meta-data is verified, and the service is bound and connected by hand.
 * The LOCK_SCREEN_ACTION_ENABLED preference then decides whether isFeatureEnabled performs the
 * lock global action. After the service is unbound and destroyed, the same call still returns true
 * but leads through two dialogs to an accessibility settings intent aimed at the service.
 */
package dralalio.launcher.lock_screen;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import app.ui.LauncherTestSupport;
import app.ui.LockScreenManager;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void theLockActionLocksThroughTheBoundServiceElseOpensItsSettings() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The service declares its configuration as the system reads it.
        assertTrue(home.getPackageManager().getServiceInfo(new ComponentName(home, LockScreenService.class),
                PackageManager.GET_META_DATA).metaData.getInt("android.accessibilityservice") != 0);
        LockScreenManager manager = LauncherTestSupport.get(LockScreenManager.class);
        // Bound and connected, as the system does once the user turned it on.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create().bind();
        // The connection callback is invoked directly so the service is in its connected state
        // before the manager is asked.
        service.get().onServiceConnected();
        // With the lock action's setting off, nothing locks.
        assertFalse(manager.isFeatureEnabled());
        // With the preference still unset, isFeatureEnabled returns false and the service has
        // performed no global action.
        assertTrue(shadowOf(service.get()).getGlobalActionsPerformed().isEmpty());
        LauncherTestSupport.get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).commit();
        assertTrue(manager.isFeatureEnabled());
        // Comparing the whole list proves exactly one global action was performed, and that it was
        // the lock.
        assertEquals(List.of(GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service.get()).getGlobalActionsPerformed());
        // Off: the dialog explains it and "I understand" opens the accessibility settings at the service; installed
        // from outside a store, Android's restricted settings are explained first ("continue" goes on).
        shadowOf(home.getPackageManager()).setInstallSourceInfo(home.getPackageName(), "com.example.files", "com.example.files");
        // Once the service is unbound and destroyed, the next call takes the settings path instead
        // of locking, yet still returns true.
        service.unbind().destroy();
        assertTrue(manager.isFeatureEnabled());
        // Each dialog is posted, so the looper is idled before the latest one is read and again
        // before the next step.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        // The extra carries the service's flattened component name, the same form built from home
        // and LockScreenService.
        assertEquals(new ComponentName(home, LockScreenService.class).flattenToString(), settings.getStringExtra(":settings:fragment_args_key"));
    }
}
