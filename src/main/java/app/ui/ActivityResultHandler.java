package app.ui;

// The launcher activity's handler of activity results; it also starts them (a ResultLauncher).
public interface ActivityResultHandler extends ResultLauncher {
}
