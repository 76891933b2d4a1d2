package app.ui;

// Data access for the App table; queries run on db.
public class AppDao implements SettingsDefaults {
    public final SqlDatabase db;

    public AppDao(SqlDatabase db) {
        this.db = db;
    }
}
