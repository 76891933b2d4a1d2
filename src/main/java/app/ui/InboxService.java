package app.ui;

// A registered dependency of HiddenAppsController; the files use nothing of it but its type.
public final class InboxService {
}
