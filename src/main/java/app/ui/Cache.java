package app.ui;

// A shared cache, as injected into TaskRunner.
public interface Cache {
}
