package app.ui;

// A class that declares a group of config flags.
public interface FlagSet {
}
