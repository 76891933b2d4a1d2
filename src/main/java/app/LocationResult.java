/*
 * Immutable place record; address may be null.
 */
package app;

import android.location.Address;

import java.util.Locale;

// A place found for coordinates: the coordinates and, when one was found, its address.
public final class LocationResult {
    public final double latitude;
    public final double longitude;
    public final Address address;

    public LocationResult(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    // The coordinates as text, for example "48.8584, 2.2945".
    public String coordinatesText() {
        // Locale.ROOT keeps a dot as the decimal separator on every device; %.4f rounds, so
        // 2.29448 becomes 2.2945.
        return String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude);
    }
}
