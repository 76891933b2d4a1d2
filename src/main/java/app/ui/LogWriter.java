package app.ui;

// A registered dependency of ErrorHandler2; the files use nothing of it but its type.
public final class LogWriter {
}
