package app.ui;

// Koin's ParametersHolder as a definition receives it (ParameterSet implements it).
public interface ScopeHint {
}
