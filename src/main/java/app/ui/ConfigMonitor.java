package app.ui;

// A registered dependency of AppKeyManager and SearchController; the files use nothing of it but its type.
public final class ConfigMonitor {
}
