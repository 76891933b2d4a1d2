package app.ui;

// A registered dependency of FlagConfig; the files use nothing of it but its type.
public final class HandlerScope {
}
