package dralalio.launcher.icon.icon_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.ui.AnimatorCancelTask;
import app.ui.AppSearchIndex;
import app.ui.EntitlementProvider;
import app.ui.IconPackManager;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyIconPackActivityTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    // Starts the activity as an icon-pack app would; true when it finished, the toast is the latest one.
    private static boolean apply(String packageName) {
        ShadowToast.reset();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ApplyIconPackActivity.class.getName())
                .putExtra("packageName", packageName);
        ApplyIconPackActivity activity = Robolectric.buildActivity(ApplyIconPackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.isFinishing();
    }

    @Test
    public void anEmptyOrUnknownPackageShowsTheErrorAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"", "com.example.missing"}) {
            assertTrue(apply(name));
            assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        }
        assertNull(get(IconPackManager.class).getCurrentPackageName());
    }

    @Test
    public void anInstalledPackIsAppliedOnlyWithThePaidEntitlementAndHomeUsesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // An icon-pack app: its activity answers the ADW theme action that the pack list queries.
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.pack";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        pack.applicationInfo.nonLocalizedLabel = "Pack";
        shadowOf(context.getPackageManager()).installPackage(pack);
        ComponentName themes = new ComponentName(pack.packageName, "com.example.pack.Themes");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(themes);
        IntentFilter filter = new IntentFilter("org.adw.launcher.THEMES");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(themes, filter);

        // Unpaid, the manager refuses the pack: the error toast, nothing stored.
        assertTrue(apply(pack.packageName));
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        IconPackManager manager = get(IconPackManager.class);
        assertNull(manager.getCurrentPackageName());

        ((EntitlementProvider) get(AppSearchIndex.class)).entitled = true;
        assertTrue(apply(pack.packageName));
        assertEquals(context.getString(R.string.icon_pack_applied), ShadowToast.getTextOfLatestToast());
        assertEquals(pack.packageName, manager.getCurrentPackageName());
        assertEquals("Pack", manager.getIconPackLabel());
        // Home's icon factory draws through the current pack, the applied one; /iconpackinfo tells it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        assertEquals(pack.packageName, manager.getCurrentIconPack().packageName);
        home.allAppsSearch.searchField.setText("/iconpackinfo");
        ShadowLooper.idleMainLooper();
        String info = ((AnimatorCancelTask) get(DialogManagerImpl.class).getCurrentDialog().dialog).text;
        assertTrue(info, info.startsWith("Package: com.example.pack\nLabel: Pack"));
    }
}
