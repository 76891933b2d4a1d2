package app.ui;

// A data repository, as injected (AppComponents, ScopedResultFunction).
public interface Repository {
}
