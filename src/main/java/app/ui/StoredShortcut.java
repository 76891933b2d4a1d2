/*
 * Adapts a stored shortcut record to ShortcutInfoModel, reading its state from single bits of the
 * record's flags: 1 is dynamic, 2 pinned, 4 declared in manifest and 8 disabled. Values the table
 * does not hold come back as fixed defaults: rank 0, no categories, and no disabled message,
 * intents or icon. The key and toString both come from ShortcutKeys.keyOf.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Set;

// A Shortcut table row seen as a ShortcutInfoModel; flags are the row's (see ShortcutInfoModel.getFlags).
public final class StoredShortcut implements ShortcutInfoModel {
    public final ShortcutRecord record;

    public StoredShortcut(ShortcutRecord record) {
        this.record = record;
    }

    @Override
    public long getUserSerial() {
        return record.user;
    }

    @Override
    public String getId() {
        return record.shortcutId;
    }

    @Override
    public boolean isDeclaredInManifest() {
        // For example, flags 6 mean pinned and declared in manifest, and the shortcut is still
        // enabled because bit 8 is clear.
        return (record.flags & 4) != 0;
    }

    @Override
    public boolean isDynamic() {
        return (record.flags & 1) != 0;
    }

    @Override
    public CharSequence getLongLabel() {
        // There is one stored label, so the long and short labels are always the same text.
        return record.label;
    }

    // The table keeps no change time, so a stored shortcut never counts as current.
    @Override
    public long getLastChangedTimestamp() {
        return 0;
    }

    @Override
    public String getShortLabel() {
        return record.label;
    }

    @Override
    public boolean isPinned() {
        return (record.flags & 2) != 0;
    }

    @Override
    public int getRank() {
        return 0;
    }

    @Override
    public String getKey() {
        return ShortcutKeys.keyOf(this);
    }

    @Override
    public Set getCategories() {
        return Collections.emptySet();
    }

    @Override
    public CharSequence getDisabledMessage() {
        return null;
    }

    @Override
    public ComponentName getActivity() {
        // Without a class name there is no activity, so null is returned rather than a
        // ComponentName with a null class.
        return record.className != null ? new ComponentName(record.packageName, record.className) : null;
    }

    @Override
    public boolean isEnabled() {
        return (record.flags & 8) == 0;
    }

    @Override
    public Intent[] getIntents() {
        // An empty array, never null, so callers can iterate it without a check.
        return new Intent[0];
    }

    @Override
    public Drawable getIcon(int density) {
        return null;
    }

    @Override
    public String getPackageName() {
        return record.packageName;
    }

    @Override
    public int getFlags() {
        return record.flags;
    }

    @Override
    public String toString() {
        return getKey();
    }
}
