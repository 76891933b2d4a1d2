package app.ui;

// Controls the search field: holds its query.
public final class SearchController {
    public final QueryState query = new QueryState();
}
