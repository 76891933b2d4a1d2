package app.ui;

// A change of the screen the home activity shows.
public interface ScreenEvent {
}
