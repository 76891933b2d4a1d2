package app.ui;

// A registered dependency of IconRepository and CreditsActionHandler; the files use nothing of it but its type.
public final class IconRepositoryConfig {
}
