package app.ui;

// A registered dependency of MailController; the files use nothing of it but its type.
public final class MailPreferences {
}
