package app.ui;

// A registered dependency of CreditsActionHandler; the files use nothing of it but its type.
public final class CreditsRepository {
}
