/*
 * Extends LoaderParams with a Set of items, passing the other nine arguments unchanged to the
 * parent constructor.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Set;

// An update of a set of items (LambdaDispatcher kind 9) with the loader's parameters.
public final class ItemSetUpdate extends LoaderParams {
    /**
     * A raw Set kept by reference: it is not copied here, so later changes by the caller show
     * through.
     */
    public final Set items;

    public ItemSetUpdate(Set items, Object itemStore, Object itemCache, Object scheduler, Object database, Object iconCache,
                         Object iconConfig, Object settings, PackageManager packageManager, SharedPreferences preferences) {
        super(itemStore, itemCache, scheduler, database, iconCache, iconConfig, settings, packageManager, preferences);
        this.items = items;
    }
}
