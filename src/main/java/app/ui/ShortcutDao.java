package app.ui;

// Data access for the Shortcut table; queries run on db.
public class ShortcutDao {
    public final SqlDatabase db;

    public ShortcutDao(SqlDatabase db) {
        this.db = db;
    }
}
