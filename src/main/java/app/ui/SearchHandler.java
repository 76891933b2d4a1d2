package app.ui;

// Runs the home screen's searches; see SearchHandlerImpl.
public interface SearchHandler {
}
