/*
 * Holds a Context and a palette. Its only behaviour is a Kotlin suspend entry point, locate, whose
 * work is done by DeviceLocation.locate, given this source and the caller's Continuation.
 */
package app.ui;

import android.content.Context;

// Locates the device.
public final class LocationSource {
    public final Context context;
    public final ColorPalette2 palette;

    public LocationSource(Context context, ColorPalette2 palette) {
        this.context = context;
        this.palette = palette;
    }

    // Suspend function: the device's current location (see DeviceLocation).
    public final Object locate(kotlin.coroutines.Continuation continuation) { return DeviceLocation.locate(this, continuation); }
}
