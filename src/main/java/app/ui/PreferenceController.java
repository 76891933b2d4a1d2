/*
 * Only stores the bitmap cache, target and callback marker it is given, in final fields, for the
 * code that works with them.
 */
package app.ui;

// Applies preference changes to cached bitmaps and their targets.
public final class PreferenceController {
    public final BitmapCache bitmapCache;
    public final Target target;
    public final CallbackMarker callbackMarker;

    public PreferenceController(BitmapCache bitmapCache, Target target, CallbackMarker callbackMarker) {
        this.bitmapCache = bitmapCache;
        this.target = target;
        this.callbackMarker = callbackMarker;
    }
}
