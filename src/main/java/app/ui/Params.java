package app.ui;

// Koin's ParametersHolder as the definitions cast it; ParameterSet is the object they get.
public interface Params {
}
