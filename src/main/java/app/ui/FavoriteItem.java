package app.ui;

// An item offered for pinning (to the favorites and to the app list) that is not yet a pinned app
// item of its own; the options panel gives such items the two pin entries.
public interface FavoriteItem {
}
