/*
 * A static holder. instance is volatile, so a container set on one thread is seen on the others.
 * lock gives a shared monitor, and UNINITIALIZED is a marker compared by identity.
 */
package app.ui;

// Holder of the started Koin container (Koin's GlobalContext) and the "not yet computed" marker.
public final class ImageLoaderProvider {
    public static final ImageLoaderProvider UNINITIALIZED = new ImageLoaderProvider();
    public static final Object lock = new Object();
    public static volatile org.koin.core.Koin instance;

    private ImageLoaderProvider() {
    }

    // The app's image loader (Coil's shared one).
    public static ImageLoader get(android.content.Context context) {
        // Each call makes a new wrapper, but Coil.imageLoader returns the app-wide loader, so all
        // wrappers share its caches.
        return new ImageLoader(coil.Coil.imageLoader(context));
    }
}
