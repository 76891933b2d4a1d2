/*
 * The field is volatile, so a listener set on one thread is seen by readers on other threads.
 * clear compares by identity, so an old listener going away cannot erase a newer one that has
 * already registered.
 */
package app.ui;

import dralalio.launcher.notification.NotificationListener;

// The connected notification listener service, or null while notification access is off.
public final class NotificationListenerRegistry {
    private static volatile NotificationListener instance;

    private NotificationListenerRegistry() {
    }

    public static NotificationListener getInstance() {
        return instance;
    }

    public static void setInstance(NotificationListener listener) {
        instance = listener;
    }

    // Forgets the listener if it is the registered one.
    public static void clear(NotificationListener listener) {
        if (instance == listener) {
            instance = null;
        }
    }
}
