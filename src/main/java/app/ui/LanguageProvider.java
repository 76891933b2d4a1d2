package app.ui;

// A registered dependency of ApiProvider, AppKeyManager and MailboxSetup; the files use nothing of it but its type.
public final class LanguageProvider {
}
