package app.ui;

/** Marker for a source an ItemSelector picks items from. */
public interface ItemSource {
}
