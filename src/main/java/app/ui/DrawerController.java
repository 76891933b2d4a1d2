package app.ui;

// The app drawer controller as injected.
public interface DrawerController {
}
