package app.ui;

// Companion of SortableItem.
public final class SortableItemCompanion {
}
