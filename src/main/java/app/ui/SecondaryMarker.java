package app.ui;

// Marker type of the second service a DualProvider carries (like CallbackMarker, no members).
public interface SecondaryMarker {
}
