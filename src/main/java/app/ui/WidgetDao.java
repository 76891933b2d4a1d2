package app.ui;

// Data access for the Widget table; queries run on db.
public class WidgetDao {
    public final SqlDatabase db;

    public WidgetDao(SqlDatabase db) {
        this.db = db;
    }
}
