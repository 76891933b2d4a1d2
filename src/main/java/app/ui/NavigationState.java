package app.ui;

// A registered dependency of SearchHolder; the files use nothing of it but its type.
public final class NavigationState {
}
