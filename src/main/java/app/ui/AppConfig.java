package app.ui;

// App configuration resolved from the container and handed to PreferenceStore.
public class AppConfig {
}
