package app.ui;

// The user-profile service (UserProfileManager implements it).
public interface AppCoroutineScope {
}
