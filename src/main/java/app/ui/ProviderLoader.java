/*
 * load scans the content providers that answer the emoji font action and skips any not in a system
 * app. It builds a FontRequest for the first that remains, using that package's certificates. The
 * result wraps a FontMetadataLoader for that request.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Finds the emoji font provider of a system app (the providers that answer LOAD_EMOJI_FONT); null when there is none. */
public final class ProviderLoader {
    private ProviderLoader() {
    }

    public static ProviderInfo load(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        // Providers are tried in the order the PackageManager returns them, and the first usable
        // one wins.
        for (ResolveInfo resolveInfo : providers) {
            android.content.pm.ProviderInfo provider = resolveInfo.providerInfo;
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                if (signatures != null) {
                    for (Signature signature : signatures) certificates.add(signature.toByteArray());
                }
                // The request carries exactly one certificate set, holding every signature the
                // package reported, or none when signatures was null.
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
                return new ProviderInfo(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // gone meanwhile: try the next one
            }
        }
        // Reached when no provider answered, or when none came from a system app that could still
        // be found.
        return null;
    }
}
