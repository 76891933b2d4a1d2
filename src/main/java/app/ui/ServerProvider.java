package app.ui;

// A registered dependency of ApiProvider; the files use nothing of it but its type.
public final class ServerProvider {
}
