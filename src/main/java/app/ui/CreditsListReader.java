package app.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

// Package manager helpers.
public final class CreditsListReader {
    private CreditsListReader() {}

    // The activity the intent resolves to; matchDefaultOnly limits it to CATEGORY_DEFAULT activities.
    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, boolean matchDefaultOnly) {
        int flags = matchDefaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags));
        }
        return packageManager.resolveActivity(intent, flags);
    }

    // The package's application info; matchUninstalled also finds packages removed with their data kept.
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, boolean matchUninstalled)
            throws PackageManager.NameNotFoundException {
        int flags = matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0;
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
        }
        return packageManager.getApplicationInfo(packageName, flags);
    }
}
