package app.ui;

// A registered dependency of ProfileViewModel; the files use nothing of it but its type.
public final class ProfileRepository {
}
