/*
 * Exercises icon packs from applying to drawing: the apply activity started with a package extra,
 * the paid entitlement that gates it, the picker opened by a search command, loading a pack's
 * appfilter, and the icons on home's grid tiles. A fake pack app is installed through the package
 * manager shadow and given substitute Resources that serve an appfilter string and solid blue
 * drawables. Outcomes are read from the IconPackManager in the DI container, from toasts, from the
 * /iconpackinfo dialog and from the centre pixels of grid tiles. Entitlement is granted by setting
 * a field on the container's AppSearchIndex, cast to EntitlementProvider.
 */
package dralalio.launcher.icon.icon_pack;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import app.ui.AppUtils;
import app.ui.LoadedIconPack;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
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

    // Starts the activity as an icon-pack app would; true when it finished, the toast is the latest one.
    private static boolean apply(String packageName) {
        // Cleared first, so the latest toast is the one from this call.
        ShadowToast.reset();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ApplyIconPackActivity.class.getName())
                .putExtra("packageName", packageName);
        // setup takes the activity through create and resume; idling lets posted work finish
        // before isFinishing is read.
        ApplyIconPackActivity activity = Robolectric.buildActivity(ApplyIconPackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.isFinishing();
    }

    @Test
    public void anEmptyOrUnknownPackageShowsTheErrorAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty name and a package that isn't installed take the same path: the unknown error,
        // then finish.
        for (String name : new String[] {"", "com.example.missing"}) {
            assertTrue(apply(name));
            assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        }
        assertNull(get(IconPackManager.class).getCurrentPackageName());
    }

    // An icon-pack app: its activity answers the ADW theme action that the pack list queries.
    private static PackageInfo installPack(Context context) {
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.pack";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        pack.applicationInfo.nonLocalizedLabel = "Pack";
        // nonLocalizedLabel is what loading the label returns, so the manager reports Pack.
        shadowOf(context.getPackageManager()).installPackage(pack);
        ComponentName themes = new ComponentName(pack.packageName, "com.example.pack.Themes");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(themes);
        IntentFilter filter = new IntentFilter("org.adw.launcher.THEMES");
        // CATEGORY_DEFAULT lets the activity match queries that are limited to default activities.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(themes, filter);
        return pack;
    }

    private static String iconPackInfo(HomeActivity home) {
        home.allAppsSearch.searchField.setText("/iconpackinfo");
        ShadowLooper.idleMainLooper();
        // The command opens a dialog whose controller is an AnimatorCancelTask holding the info
        // text.
        return ((AnimatorCancelTask) get(DialogManagerImpl.class).getCurrentDialog().dialog).text;
    }

    @Test
    public void anInstalledPackIsAppliedOnlyWithThePaidEntitlementAndHomeUsesIt() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo pack = installPack(context);

        // Unpaid, the manager refuses the pack: the error toast, nothing stored.
        assertTrue(apply(pack.packageName));
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        IconPackManager manager = get(IconPackManager.class);
        assertNull(manager.getCurrentPackageName());

        ((EntitlementProvider) get(AppSearchIndex.class)).entitled = true;
        // Once entitled, the pack is stored and its label is read from the installed package.
        assertTrue(apply(pack.packageName));
        assertEquals(context.getString(R.string.icon_pack_applied), ShadowToast.getTextOfLatestToast());
        assertEquals(pack.packageName, manager.getCurrentPackageName());
        assertEquals("Pack", manager.getIconPackLabel());
        // Home's icon factory draws through the current pack, the applied one; /iconpackinfo tells it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // Home, started after the apply, takes the stored pack as current.
        assertEquals(pack.packageName, manager.getCurrentIconPack().packageName);
        String info = iconPackInfo(home);
        // info is passed as the failure message, so the whole text prints.
        assertTrue(info, info.startsWith("Package: com.example.pack\nLabel: Pack"));
    }

    // Opens the picker over home and taps the row with this title (the sheet's rows follow its title).
    private static void choose(HomeActivity home, String title) throws InterruptedException {
        home.allAppsSearch.searchField.setText("/seticonpack");
        ViewGroup content = home.findViewById(android.R.id.content);
        // Up to 500 tries at 10 ms until content has three children. The newest child is taken as
        // the sheet, and its first child's first child as the list of rows.
        for (int i = 0; i < 500 && content.getChildCount() < 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.title_text_view);
            // Every row whose title matches exactly is clicked; rows without a title view are
            // skipped.
            if (row != null && title.contentEquals(row.getText())) rows.getChildAt(i).performClick();
        }
        // Idles 300 ms of looper time so that delayed work from the click runs.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @Test
    public void thePickerListsInstalledPacksAndAppliesTheChosenOnceUnlocked() throws InterruptedException {
        installPack(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        IconPackManager manager = get(IconPackManager.class);
        // Unpaid, neither the installed pack nor a built-in style is applied.
        choose(home, "Pack");
        choose(home, home.getString(R.string.anycons_style_material_you));
        assertNull(manager.getCurrentPackageName());
        ((EntitlementProvider) get(AppSearchIndex.class)).entitled = true;
        choose(home, "Pack");
        // Once entitled, the same choice applies, and /iconpackinfo reports it.
        assertEquals("com.example.pack", manager.getCurrentPackageName());
        assertTrue(iconPackInfo(home).startsWith("Package: com.example.pack\nLabel: Pack"));
    }

    /**
     * Every pack drawable is solid blue, so a tile's centre pixel shows whether the pack icon is
     * drawn.
     */
    private static final int PACK_COLOUR = Color.BLUE;

    // The pack app's resources: its appfilter (res/xml) and two drawables (under one of the launcher's own ids), plain blue.
    private static Resources packResources(Resources own, String appfilter) {
        // Shares the launcher's assets, metrics and configuration; only three lookups change.
        return new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                // appfilter is the only xml name found. Any nonzero id works because getXml
                // ignores it, and 0 means not found.
                if (type.equals("xml")) return name.equals("appfilter") ? 1 : 0;
                // notes and mail both map to one of the launcher's own ids, so getDrawable can
                // recognise them; every other name gives 0.
                return type.equals("drawable") && (name.equals("notes") || name.equals("mail")) ? R.drawable.ic_block_white : 0;
            }

            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                // Returns a new blue drawable on each call; other ids fall back to the real
                // resources.
                return id == R.drawable.ic_block_white ? new ColorDrawable(PACK_COLOUR) : super.getDrawable(id, theme);
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // Builds a new parser over the same string on each call, so the appfilter can be
                // read more than once.
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(appfilter));
                } catch (XmlPullParserException e) {
                    throw new IllegalStateException(e);
                }
                // A proxy supplies the XmlResourceParser type that the cast needs. It forwards
                // each call, by reflection, to the parser's public method with the same name and
                // parameter types.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {XmlResourceParser.class},
                        (proxy, method, args) -> parser.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            }
        };
    }

    @Test
    public void theAppliedPacksAppfilterMapsComponentsToItsDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo pack = installPack(context);
        // Robolectric's getResourcesForApplication answers from this map, so the installed pack's
        // resources become these.
        ShadowPackageManager.resources.put(pack.packageName, packResources(context.getResources(), "<resources>"
                + "<item component=\"ComponentInfo{com.example.notes/com.example.notes.Main}\" drawable=\"notes\"/>"
                + "<item component=\"com.example.mail/com.example.mail.Main\" drawable=\"mail\"/>"
                + "<item component=\"ComponentInfo{com.example.bad/com.example.bad.Main}\" drawable=\"1bad\"/>"
                + "<item component=\"ComponentInfo{com.example.under/com.example.under.Main}\" drawable=\"_\"/>"
                + "<item component=\"ComponentInfo{com.example.empty/com.example.empty.Main}\" drawable=\"\"/>"
                + "<scale factor=\"big\"/></resources>"));
        ((EntitlementProvider) get(AppSearchIndex.class)).entitled = true;
        assertTrue(apply(pack.packageName));
        // Only names that can be resources are kept; a component matches in either form; a bad scale is 1.
        LoadedIconPack loaded = AppUtils.loadIconPack(context, get(IconPackManager.class).getCurrentIconPack());
        // Keys keep the exact form written in the appfilter, with or without braces.
        assertEquals(Map.of("ComponentInfo{com.example.notes/com.example.notes.Main}", "notes",
                "com.example.mail/com.example.mail.Main", "mail"), new HashMap<>(loaded.components));
        assertEquals(1f, loaded.composer.scale, 0f);
        // Either form of the entry resolves for a plain ComponentName at size 48.
        assertNotNull(loaded.findIcon(new ComponentName("com.example.notes", "com.example.notes.Main"), 48));
        assertNotNull(loaded.findIcon(new ComponentName("com.example.mail", "com.example.mail.Main"), 48));
        // Without an iconback the pack draws nothing for the apps it doesn't list.
        assertNull(loaded.findIcon(new ComponentName("com.example.bad", "com.example.bad.Main"), 48));
    }

    // The centre pixel of the icon on the app's tile in home's grid, 0 while the tile is not there.
    private static int tileCentre(HomeActivity home, String packageName) {
        // Walks the grid's items in adapter order. A position with no bound holder is skipped, so
        // a tile not yet laid out gives 0.
        List<LauncherActivityInfo> apps = home.appGrid.dataSource.items;
        for (int i = 0; i < apps.size(); i++) {
            RecyclerView.ViewHolder tile = home.appGrid.recyclerView.findViewHolderForAdapterPosition(i);
            if (tile != null && apps.get(i).getComponentName().getPackageName().equals(packageName)) {
                // The icon is the tile's top compound drawable, at index 1.
                return centre(((TextView) tile.itemView).getCompoundDrawables()[1]);
            }
        }
        return 0;
    }

    private static int centre(Drawable icon) {
        // Draws at the drawable's current bounds, which must be set: a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void awaitTileCentre(HomeActivity home, String packageName, int colour) throws InterruptedException {
        // Up to 300 tries at 10 ms; comparing hex strings shows both colours readably on failure.
        for (int i = 0; i < 300 && tileCentre(home, packageName) != colour; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Integer.toHexString(colour), Integer.toHexString(tileCentre(home, packageName)));
    }

    // LauncherApps as Robolectric shadows it, resolving an app's activity among those added (the host has no service for it).
    @Implements(LauncherApps.class)
    public static class ResolvingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
            // Searches only the activities added for that package and user, so the intent must
            // name a component.
            for (LauncherActivityInfo app : getActivityList(intent.getComponent().getPackageName(), user)) {
                if (app.getComponentName().equals(intent.getComponent())) return app;
            }
            return null;
        }
    }

    /**
     * Native graphics make drawing into a Bitmap give real pixels, and the shadow lets home
     * resolve an app's activity.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ResolvingLauncherApps.class)
    public void homesTilesShowTheAppliedPacksIconsWhereItHasOneAndTheAppsOwnAgainWithNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LauncherActivityInfo calc = LauncherTestSupport.addApp(context, "org.mine.calc");
        LauncherTestSupport.addApp(context, "org.mine.notes");
        PackageInfo pack = installPack(context);
        ShadowPackageManager.resources.put(pack.packageName, packResources(context.getResources(), "<resources>"
                + "<item component=\"ComponentInfo{org.mine.calc/org.mine.calc.Main}\" drawable=\"notes\"/>"
                + "<item component=\"ComponentInfo{org.mine.maps/org.mine.maps.Main}\" drawable=\"mail\"/></resources>"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The app's own icon at 96 px, drawn once to learn the centre colour a tile shows when no
        // pack applies.
        Drawable own = calc.getBadgedIcon(0);
        own.setBounds(0, 0, 96, 96);
        int ownCentre = centre(own);
        // Up to 300 tries at 10 ms until calc is in home's grid.
        for (int i = 0; i < 300 && home.appGrid.itemOf(calc) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        awaitTileCentre(home, "org.mine.calc", ownCentre);

        // Applied while home runs, the pack's drawable shows on the tile of the app it maps; the other app keeps its own.
        ((EntitlementProvider) get(AppSearchIndex.class)).entitled = true;
        assertTrue(apply(pack.packageName));
        awaitTileCentre(home, "org.mine.calc", PACK_COLOUR);
        // notes is not in this appfilter (maps is, but isn't installed), so it keeps its own icon.
        // Both fake apps share the same own icon, hence ownCentre.
        awaitTileCentre(home, "org.mine.notes", ownCentre);
        // "None" in the picker brings the app's own icon back.
        choose(home, home.getString(R.string.icon_pack_none));
        awaitTileCentre(home, "org.mine.calc", ownCentre);
    }
}
