package app.ui;

// A service TaskRegistry registers under its own key (supplied by ClassFactoryAlt); the files name nothing else of it.
public final class Service106 {
}
