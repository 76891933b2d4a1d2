package app.ui;

// Marks the object that owns a setting flag.
public interface SettingOwner {
}
