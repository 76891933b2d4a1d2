package app.ui;

// Koin's Scope as a definition receives it (DependencyScope implements it).
public interface ScopeRequest {
}
