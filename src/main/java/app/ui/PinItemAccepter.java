/*
 * Chooses the accept overload by whether options is null, and returns the request's own boolean
 * answer.
 */
package app.ui;

import android.content.pm.LauncherApps;
import android.os.Bundle;

// Accepts a pin-item request from the system; for a widget the options carry its new id.
public final class PinItemAccepter {
    private PinItemAccepter() {
    }

    public static boolean accept(LauncherApps.PinItemRequest request, Bundle options) {
        return options == null ? request.accept() : request.accept(options);
    }
}
