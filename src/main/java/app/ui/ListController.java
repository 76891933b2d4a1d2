package app.ui;

// The controller of the home lists, as injected.
public interface ListController {
}
