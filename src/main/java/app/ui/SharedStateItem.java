package app.ui;

// A list screen that shows the shared default item state instead of publishing its own snapshot.
public interface SharedStateItem {
}
