/*
 * Pairs a package item with the PackageManager needed to load its icon; it only holds both
 * references and does no loading itself.
 */
package app.ui;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

// A package item whose icon is loaded through the package manager on demand.
public final class PackageIconSource {
    public final PackageItemInfo itemInfo;
    public final PackageManager packageManager;

    public PackageIconSource(PackageItemInfo itemInfo, PackageManager packageManager) {
        this.itemInfo = itemInfo;
        this.packageManager = packageManager;
    }
}
