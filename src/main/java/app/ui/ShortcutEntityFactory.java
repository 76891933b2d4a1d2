/*
 * Turns a live ShortcutInfoModel into an unsaved ShortcutRecord, and writes a changed record's
 * mutable columns onto the stored row. create fills only what the live shortcut knows. update
 * copies four columns onto the row that has the stored record's id.
 */
package app.ui;

import android.content.ContentValues;
import android.content.ComponentName;

// Makes Shortcut table rows of live shortcuts and writes a remade row over the stored one.
public class ShortcutEntityFactory {
    public final SqlDatabase db;

    public ShortcutEntityFactory(SqlDatabase db) {
        this.db = db;
    }

    // mask marks the optional arguments left at their defaults; create uses the defaults always.
    public static ShortcutRecord create$default(ShortcutEntityFactory factory, ShortcutInfoModel shortcut, int mask) {
        return factory.create(shortcut);
    }

    // A new row (id 0, not yet stored) for a live shortcut.
    public ShortcutRecord create(ShortcutInfoModel shortcut) {
        ComponentName activity = shortcut.getActivity();
        String label = shortcut.getShortLabel();
        // No activity gives a null class name. Launch intents and section stay null, and id, type
        // and usage are 0. A dynamic, enabled, unpinned shortcut gets flags 1.
        return new ShortcutRecord(0, shortcut.getPackageName(), activity != null ? activity.getClassName() : null,
                shortcut.getUserSerial(), shortcut.getId(), null, label, LabelConverters.toNormalizedLabel(label), null,
                shortcut.getFlags(), 0, 0, null);
    }

    // Writes the new row's class, label and flags into the stored row (found by its id).
    public void update(ShortcutRecord stored, ShortcutRecord updated) {
        ContentValues values = new ContentValues();
        values.put("class_name", updated.className);
        values.put("label", updated.label);
        values.put("normalized_label", LabelConverters.fromNormalizedLabel(updated.normalizedLabel));
        values.put("flags", updated.flags);
        // Launch intents, section label, type, usage and custom icon keep their stored values.
        // updated.id is ignored, and if no row has that id nothing changes.
        db.getOpenHelper().getWritableDatabase().update("Shortcut", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT,
                values, "id = ?", new Object[]{stored.id});
    }
}
