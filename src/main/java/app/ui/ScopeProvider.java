package app.ui;

// The component that hands lists their scope, as injected.
public interface ScopeProvider {
}
