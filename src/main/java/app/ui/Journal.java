package app.ui;

// The journal of past runs, as injected into TaskRunner.
public interface Journal {
}
