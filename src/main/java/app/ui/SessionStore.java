package app.ui;

// The backend session store BackendService is given; the files use nothing of it but its type.
public final class SessionStore {
}
