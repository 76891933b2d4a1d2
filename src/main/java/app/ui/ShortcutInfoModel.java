/*
 * Exposes a shortcut's identity, labels, state and icon, with two derived values built from the
 * other getters.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

// A shortcut as the system reports it (ShortcutInfoWrapper adapts the platform ShortcutInfo).
public interface ShortcutInfoModel {
    long getUserSerial();

    String getId();

    boolean isDeclaredInManifest();

    boolean isDynamic();

    CharSequence getLongLabel();

    long getLastChangedTimestamp();

    String getShortLabel();

    boolean isPinned();

    int getRank();

    String getKey();

    Set getCategories();

    CharSequence getDisabledMessage();

    ComponentName getActivity();

    boolean isEnabled();

    Intent[] getIntents();

    Drawable getIcon(int density);

    String getPackageName();

    // State bits as the Shortcut table's flags keep them: 1 dynamic, 2 pinned, 4 in the manifest, 8 disabled.
    default int getFlags() {
        // Each state adds its own bit. A dynamic, pinned and enabled shortcut gives 1|2 = 3; one
        // declared in the manifest and disabled gives 4|8 = 12.
        return (isDynamic() ? 1 : 0) | (isPinned() ? 2 : 0) | (isDeclaredInManifest() ? 4 : 0) | (isEnabled() ? 0 : 8);
    }

    // Changes whenever the shortcut does.
    default long getVersion() {
        // The last-changed timestamp serves as the version, so two reads of an unchanged shortcut
        // compare equal.
        return getLastChangedTimestamp();
    }
}
