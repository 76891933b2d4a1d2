/*
 * Persists a weather location in SharedPreferences: latitude and longitude as long bit patterns,
 * an optional place name, and a separate dynamic flag. setLocation writes the coordinates and
 * drops the name. refresh then reverse-geocodes the stored coordinates to fill the name back in.
 * clear removes coordinates and name but leaves the dynamic flag. isAvailable combines the stored
 * coordinates, that flag and the location permissions. Every write uses apply(), so later reads in
 * the same process see the new values at once while the disk write happens in the background.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

// The stored location, kept in the shared preferences: a fixed weather location (coordinates and
// a place name), or the flag that the device's own location is used.
public final class LocationStoreImpl implements LocationStore, WeatherLocationOwner {
    public static final String KEY_LATITUDE = "dralalio.launcher.key.WEATHER_LOCATION_LATITUDE";
    public static final String KEY_LONGITUDE = "dralalio.launcher.key.WEATHER_LOCATION_LONGITUDE";
    public static final String KEY_NAME = "dralalio.launcher.key.WEATHER_LOCATION_NAME";
    public static final String KEY_IS_DYNAMIC = "dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC";

    public final Context context;
    public final SharedPreferences preferences;
    public final PreferenceStore preferenceStore;
    public final AppSearchIndex searchIndex;

    public LocationStoreImpl(Context context, SharedPreferences preferences, PreferenceStore preferenceStore, AppSearchIndex searchIndex) {
        this.context = context;
        this.preferences = preferences;
        this.preferenceStore = preferenceStore;
        this.searchIndex = searchIndex;
    }

    // The stored location, or null when none is stored. Coordinates are kept as the raw bits of
    // their doubles, so they come back exactly as stored.
    public final Location getLocation() {
        // Both coordinate keys must be present. A pair with only one key counts as no location, so
        // the 0L defaults below never stand in for a missing coordinate.
        if (!preferences.contains(KEY_LATITUDE) || !preferences.contains(KEY_LONGITUDE)) {
            return null;
        }
        Location location = new Location("stored");
        // For example, 51.5 written with doubleToRawLongBits comes back as exactly 51.5, with no
        // float rounding.
        location.setLatitude(Double.longBitsToDouble(preferences.getLong(KEY_LATITUDE, 0L)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong(KEY_LONGITUDE, 0L)));
        return location;
    }

    // Stores a location; its place name is dropped until the next refresh().
    public final void setLocation(double latitude, double longitude) {
        // The new coordinates and the name removal go in one edit. The previous location's name is
        // therefore never read together with the new coordinates.
        preferences.edit()
                .putLong(KEY_LATITUDE, Double.doubleToRawLongBits(latitude))
                .putLong(KEY_LONGITUDE, Double.doubleToRawLongBits(longitude))
                .remove(KEY_NAME)
                .apply();
    }

    // The stored place name, or null.
    public final String getName() {
        return preferences.getString(KEY_NAME, null);
    }

    public final boolean isDynamic() {
        // False when the flag was never written; clear() does not reset it.
        return preferences.getBoolean(KEY_IS_DYNAMIC, false);
    }

    // True when weather can be shown for a location: one is stored, or the device's location is
    // used and the app may read it.
    public final boolean isAvailable() {
        // A stored location makes weather available whatever the dynamic flag or the permissions
        // say.
        if (getLocation() != null) {
            return true;
        }
        // Either the coarse or the fine location permission is enough.
        return isDynamic()
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // Looks up the place name of the stored location again and stores it; the name is kept as
    // it was when there is no geocoder or the lookup fails or finds nothing.
    public final void refresh() {
        Location location = getLocation();
        // Geocoder.isPresent() is false when the device has no geocoding backend, so no lookup is
        // attempted.
        if (location == null || !Geocoder.isPresent()) {
            return;
        }
        List<Address> addresses;
        try {
            // Asks for at most one result. The call is synchronous and can block while the lookup
            // runs, so refresh blocks its caller for that time.
            addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        // Prefers the locality and falls back to the first address line, for example for a point
        // that has no locality.
        String name = address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
        // An address with neither a locality nor a first line leaves the stored name untouched.
        if (name != null) {
            preferences.edit().putString(KEY_NAME, name).apply();
        }
    }

    // Forgets the stored location: everything getLocation() and getName() read.
    @Override
    public final void clear() {
        // KEY_IS_DYNAMIC is kept, so after clear isAvailable can still return true when dynamic
        // mode is on and a permission is granted.
        preferences.edit().remove(KEY_LATITUDE).remove(KEY_LONGITUDE).remove(KEY_NAME).apply();
    }
}
