/*
 * queryPackages asks PackageManager for the activities that match an intent and keeps their
 * package names. categoryIntent builds the MAIN intent for one category, and putCategory stores a
 * copy of a package list under a category flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// Finds which installed packages handle each app category's intent; LauncherLambda variant 1 builds
// the map from category flag to packages.
public final class AppCategoryResolver {
    public final PackageManager packageManager;

    public AppCategoryResolver(Context context) {
        this.packageManager = context.getPackageManager();
    }

    // The packages of the activities that handle intent, in resolution order.
    public final ArrayList queryPackages(Intent intent) {
        // API 33 and later pass the flags through ResolveFlags.defaultFlags(); older versions use
        // the int overload with no flags.
        List<ResolveInfo> activities = SdkVersions.atLeastTiramisu
                ? packageManager.queryIntentActivities(intent, ResolveFlags.defaultFlags())
                : packageManager.queryIntentActivities(intent, 0);
        ArrayList packages = new ArrayList<>();
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            // Results without an activity or a package name are skipped, and a package with two
            // matching activities appears twice.
            if (activityInfo != null && activityInfo.packageName != null) {
                packages.add(activityInfo.packageName);
            }
        }
        return packages;
    }

    // The launcher intent of a category, e.g. android.intent.category.APP_MUSIC.
    public static Intent categoryIntent(AppCategoryResolver resolver, String category) {
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }

    public static void putCategory(AppCategoryResolver resolver, Map map, long flag, Collection packages) {
        // The list is copied, so later changes to packages leave the map alone, and a flag put
        // twice keeps only the last list.
        map.put(flag, new ArrayList(packages));
    }

}
