package app.ui;

// Opens the home screen's popup menu; see PopupLauncherImpl.
public interface PopupLauncher {
}
