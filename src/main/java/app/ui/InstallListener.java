package app.ui;

// Told the outcome of an install request.
public interface InstallListener {
}
