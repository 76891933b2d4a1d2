/*
 * canQuery resolves the URI's authority through the PackageManager. It answers true only when a
 * provider is registered under that authority by an app flagged FLAG_SYSTEM.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/** Whether a config content provider may be queried: it exists and belongs to a system app. */
public final class ProviderAccess {
    private ProviderAccess() {
    }

    public static boolean canQuery(Context context, Uri uri) {
        String authority = uri.getAuthority();
        // A URI without an authority names no provider, so it is refused at once.
        if (authority == null) return false;
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
        return info != null && info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
