/*
 * Exercises morning mode through the home screen and through its notification activity.
 * requestMorningMode applies app restrictions, types the /morningmode command into the all-apps
 * search field and reports whether the current dialog is the morning mode dialog. The tests build
 * on it to check the disallow_morning_mode policy, the ALLOW_MORNING_MODE preference, and the
 * POST_NOTIFICATIONS request that must be granted before ENABLE_MORNING_MODE is set. The
 * notification activity test only starts that activity and checks its theme, root view and that it
 * finishes by itself.
 */
package dralalio.launcher.morning_mode;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import app.ui.DialogState;
import app.ui.LauncherTestSupport;
import app.ui.MorningModeDialogCallback;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MorningModeTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void theNotificationActivityShowsItsLayoutThemedAndFinishes() {
        MorningModeNotificationActivity activity = Robolectric.buildActivity(MorningModeNotificationActivity.class,
                new Intent().setClassName("dralalio.launcher", MorningModeNotificationActivity.class.getName())).setup().get();
        // The theme the activity applied, read through its shadow, must equal the id ThemeManager
        // reports.
        assertEquals(get(ThemeManager.class).getThemeResId(), (int) shadowOf(activity).callGetThemeResId());
        assertEquals(R.id.root_view, activity.getRootView().getId());
        // Immediately after setup the activity is already finishing, with no user action.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDevicePolicyThatDisallowsItKeepsItsDialogClosed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Bundle restrictions = new Bundle();
        restrictions.putBoolean("disallow_morning_mode", true);
        // When the policy bundle disallows it, no morning mode dialog shows, and the user gets the
        // error_unknown toast instead.
        assertFalse(requestMorningMode(home, restrictions));
        assertTrue(ShadowToast.showedToast(home.getString(R.string.error_unknown)));
        // Without restrictions (policy off) allowing is recorded and the dialog offers to turn it on.
        assertTrue(requestMorningMode(home, new Bundle()));
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false));
    }

    // Enable without the notification permission asks the platform for it; morning mode is on once it is granted.
    @Test
    public void enableAsksForTheNotificationPermissionAndGrantedTurnsItOn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        assertTrue(requestMorningMode(home, new Bundle()));
        ViewGroup content = home.findViewById(android.R.id.content);
        // The newest child of the content view is taken as the dialog just shown; its positive
        // button asks to enable morning mode.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.button_positive).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Until the permission result arrives, ENABLE_MORNING_MODE stays false.
        assertFalse(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is recorded on the shadow and the result is then delivered by hand, since
        // nothing else calls onRequestPermissionsResult here.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false));
    }

    // Runs /morningmode under the given app restrictions; whether the morning mode dialog shows.
    private static boolean requestMorningMode(HomeActivity home, Bundle restrictions) {
        // Restrictions are set before the command runs, so that run reads them.
        shadowOf(home.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(restrictions);
        home.allAppsSearch.searchField.setText("/morningmode");
        // Setting the text triggers the command; idling runs its posted work before the dialog
        // manager is read.
        ShadowLooper.idleMainLooper();
        DialogState shown = get(DialogManagerImpl.class).getCurrentDialog();
        // Returns false both when no dialog is current and when a different dialog is shown.
        return shown != null && shown.dialog instanceof MorningModeDialogCallback;
    }
}
