package app.ui;

// The service connection an install request is made through.
public interface InstallHost {
}
