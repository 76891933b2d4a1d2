/*
 * Writes rows of the Widget table through the open helper's writable database. insert maps
 * WidgetParams onto columns, while update, updateHeight and delete change one row found by its id.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Data access for the Widget table; queries run on db.
public class WidgetDao {
    public final SqlDatabase db;

    public WidgetDao(SqlDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase writable() {
        // Each write asks the open helper again; the helper opens the database on first use and
        // returns the open one after that.
        return db.getOpenHelper().getWritableDatabase();
    }

    // Stores a new placed widget; returns its row id.
    public long insert(WidgetParams params) {
        ContentValues values = new ContentValues();
        values.put("package_name", params.packageName);
        values.put("class_name", params.providerName);
        values.put("user", params.userSerial);
        values.put("time_stamp", params.creationTime);
        values.put("widget_id", params.appWidgetId);
        values.put("label", params.title);
        // The attributes are stored through the label converter, not as given.
        values.put("normalized_label", LabelConverters.fromNormalizedLabel(params.attributes));
        values.put("section_label", params.label);
        values.put("width", params.maxWidthPercent);
        values.put("height", params.minWidthDp);
        values.put("flags", params.flags);
        values.put("alignment", params.widgetType);
        // With CONFLICT_ABORT, a constraint clash fails this insert and leaves existing rows
        // unchanged.
        return writable().insert("Widget", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    // Stores what a restore changes of a widget: its app widget id and flags.
    public void update(WidgetParams params) {
        // Arguments bind in order to the three placeholders; only widget_id and flags change, and
        // an unknown id updates nothing.
        writable().execSQL("UPDATE Widget SET widget_id = ?, flags = ? WHERE id = ?", new Object[]{params.appWidgetId, params.flags, params.id});
    }

    // Stores a widget's height (dp), the one it is shown at when home's items are read again.
    public void updateHeight(int id, int heightDp) {
        // Only the height column changes; an id with no row changes nothing and raises no error.
        writable().execSQL("UPDATE Widget SET height = ? WHERE id = ?", new Object[]{heightDp, id});
    }

    public void delete(int id) {
        // Removes only the row with this id; other widgets keep their rows.
        writable().execSQL("DELETE FROM Widget WHERE id = ?", new Object[]{id});
    }
}
