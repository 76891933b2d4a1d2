package app.ui;

// A registered dependency of LocationViewModel; the files use nothing of it but its type.
public final class LocationRepository {
}
