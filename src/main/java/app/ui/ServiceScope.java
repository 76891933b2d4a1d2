package app.ui;

// Koin's ParametersHolder as DualProviderFunction casts it; ParameterSet is the object it gets.
public interface ServiceScope {
}
