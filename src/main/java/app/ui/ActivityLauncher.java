package app.ui;

// A registered dependency of PreferenceHolder; the files use nothing of it but its type.
public class ActivityLauncher {
}
