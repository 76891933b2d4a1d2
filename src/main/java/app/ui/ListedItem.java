package app.ui;

// An item of a comma-separated list; its toString gives its text.
public interface ListedItem {
}
