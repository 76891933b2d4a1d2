package app.ui;

// An item handed to an ItemWriter for storage.
public interface LauncherItem {
}
