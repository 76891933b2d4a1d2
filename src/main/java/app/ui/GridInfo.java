package app.ui;

// Size of the app grid: columns and rows per page.
public final class GridInfo {
    public final int columns;
    public final int rows;

    public GridInfo(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
