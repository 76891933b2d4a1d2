/*
 * Wraps a notification in Android's Notification.CarExtender, which reads the car extension data
 * stored in that notification's extras.
 */
package app.ui;

import android.app.Notification;

// Reads the car extension (unread conversation) of a notification.
public final class CarExtenderHelper {
    private CarExtenderHelper() {
    }

    public static Notification.CarExtender getCarExtender(Notification notification) {
        return new Notification.CarExtender(notification);
    }
}
