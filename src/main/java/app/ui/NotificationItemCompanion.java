package app.ui;

// Companion of NotificationItem (holds no state).
public final class NotificationItemCompanion {
}
