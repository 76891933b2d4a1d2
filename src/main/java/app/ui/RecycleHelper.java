package app.ui;

// Pools reusable bitmaps for the thumbnail loader, as injected.
public interface RecycleHelper {
}
