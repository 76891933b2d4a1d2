package dralalio.launcher.morning_mode;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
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
        assertEquals(get(ThemeManager.class).getThemeResId(), (int) shadowOf(activity).callGetThemeResId());
        assertEquals(R.id.root_view, activity.getRootView().getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDevicePolicyThatDisallowsItKeepsItsDialogClosed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Bundle restrictions = new Bundle();
        restrictions.putBoolean("disallow_morning_mode", true);
        assertFalse(requestMorningMode(home, restrictions));
        assertTrue(ShadowToast.showedToast(home.getString(R.string.error_unknown)));
        // Without restrictions (policy off) allowing is recorded and the dialog offers to turn it on.
        assertTrue(requestMorningMode(home, new Bundle()));
        assertTrue(get(SharedPreferences.class).getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false));
    }

    // Runs /morningmode under the given app restrictions; whether the morning mode dialog shows.
    private static boolean requestMorningMode(HomeActivity home, Bundle restrictions) {
        shadowOf(home.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(restrictions);
        home.allAppsSearch.searchField.setText("/morningmode");
        ShadowLooper.idleMainLooper();
        DialogState shown = get(DialogManagerImpl.class).getCurrentDialog();
        return shown != null && shown.dialog instanceof MorningModeDialogCallback;
    }
}
