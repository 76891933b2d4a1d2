package app.ui;

// Notification badges on app icons; see BadgeManagerImpl.
public interface BadgeManager {
}
