package app.ui;

// A service TaskRegistry registers under its own key; the files name nothing else of it.
public final class Service138 {
}
