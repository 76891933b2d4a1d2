package app.ui;

// A registered dependency of DataResetHandler; the files use nothing of it but its type.
public final class MailboxDatabase {
}
