/*
 * Holds only its CallbackMarker, fixed at construction; no loading happens in this class.
 */
package app.ui;

// Loads resources.
public final class ResourceLoader {
    public final CallbackMarker callbackMarker;

    public ResourceLoader(CallbackMarker callbackMarker) {
        this.callbackMarker = callbackMarker;
    }
}
