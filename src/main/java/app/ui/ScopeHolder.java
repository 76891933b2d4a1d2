package app.ui;

// A component that holds a coroutine scope, as injected (AppComponents, TaskRunner).
public interface ScopeHolder {
    // Asks the user about app categorization for AppCategorizationSettings: true/false, or null when dismissed.
    Boolean askAppCategorization(Object settings);
}
