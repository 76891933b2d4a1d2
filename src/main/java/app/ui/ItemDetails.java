package app.ui;

// What is known of an item added to the launcher besides its key.
public interface ItemDetails {
}
