package app.ui;

// The shared view-model state, registered once by TaskRegistry and handed to ImageCache.
public final class ViewModelState {
}
