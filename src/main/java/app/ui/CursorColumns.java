/*
 * Finds a cursor column's index by name, throwing when the column is absent.
 */
package app.ui;

import android.database.Cursor;

// Room's CursorUtil column lookup.
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
