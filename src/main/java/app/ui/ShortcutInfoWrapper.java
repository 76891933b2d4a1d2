/*
 * Presents a platform ShortcutInfo through the ShortcutInfoModel interface. Most getters pass
 * straight through to the wrapped info. A few adapt its values: the short label becomes a String,
 * null categories become a shared empty set, and the intents array is always empty. The user
 * serial is resolved through the host, and icons are loaded through the source's LauncherApps.
 * Failures while loading an icon produce null rather than an exception.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.Set;

public final class ShortcutInfoWrapper implements ShortcutInfoModel {
    public final AppCoroutineScope host;
    public final ShortcutSource source;
    public final ShortcutInfo info;

    /**
     * Both host and source are cast to concrete types when they are used, to UserProfileManager
     * and ShortcutLauncher respectively. Supplying other implementations therefore fails at the
     * call, not here.
     */
    public ShortcutInfoWrapper(final AppCoroutineScope host, ShortcutSource source, final ShortcutInfo info) {
        this.host = host;
        this.source = source;
        this.info = info;
    }

    @Override
    public final long getUserSerial() {
        final AppCoroutineScope activityHost = this.host;
        final UserHandle userHandle = this.info.getUserHandle();
        // Turns the shortcut's UserHandle into a long serial number through the host. The cast
        // throws if the host is not a UserProfileManager.
        return ((UserProfileManager) activityHost).getSerialNumberForUser(userHandle);
    }

    @Override
    public final String getId() {
        return this.info.getId();
    }

    @Override
    public final boolean isDeclaredInManifest() {
        return this.info.isDeclaredInManifest();
    }

    @Override
    public final boolean isDynamic() {
        return this.info.isDynamic();
    }

    @Override
    public final CharSequence getLongLabel() {
        return this.info.getLongLabel();
    }

    @Override
    public final long getLastChangedTimestamp() {
        return this.info.getLastChangedTimestamp();
    }

    @Override
    public final String getShortLabel() {
        CharSequence label = this.info.getShortLabel();
        // Null passes through unchanged, so callers must handle a missing short label.
        return label != null ? label.toString() : null;
    }

    @Override
    public final boolean isPinned() {
        return this.info.isPinned();
    }

    @Override
    public final int getRank() {
        return this.info.getRank();
    }

    @Override
    public final String getKey() {
        return ShortcutKeys.keyOf(this);
    }

    @Override
    public final Set getCategories() {
        final Set categories = this.info.getCategories();
        // Callers never get null here. When the platform reports no categories, they receive the
        // EmptySets.INSTANCE set instead.
        return categories != null ? categories : EmptySets.INSTANCE;
    }

    @Override
    public final CharSequence getDisabledMessage() {
        return this.info.getDisabledMessage();
    }

    @Override
    public final ComponentName getActivity() {
        return this.info.getActivity();
    }

    @Override
    public final boolean isEnabled() {
        return this.info.isEnabled();
    }

    @Override
    public final Intent[] getIntents() {
        return new Intent[0];
    }

    @Override
    public final Drawable getIcon(final int density) {
        try {
            final ShortcutLauncher launcher = (ShortcutLauncher) this.source;
            try {
                // Any exception from the icon load is wrapped in NougatShortcutOpException with
                // code 1. The outer catch then turns that into a null return. A failed cast of the
                // source sits outside the inner try, so it still propagates.
                return launcher.launcherApps.getShortcutIconDrawable(this.info, density);
            } catch (Exception e) {
                throw new NougatShortcutOpException(1, null, e);
            }
        } catch (NougatShortcutOpException exc) {
            return null;
        }
    }

    @Override
    public final String getPackageName() {
        return info.getPackage();
    }

    @Override
    public final String toString() {
        ShortcutKeys.keyOf(this);
        getPackageName();
        boolean pinned = isPinned();
        getId();
        // Only the pinned flag is printed; the other values are masked
        return "Nos(la=***, pn=***, ip=" + pinned + ", id=***)";
    }
}
