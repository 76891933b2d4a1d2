/*
 * A static slot for one shared ImageLoader2, null until it is first set.
 */
package app.ui;

// Holds the one shared update component, made on first use (ProviderTask tag 20 locks on this class).
public final class ImageLoaderStore {
    public static ImageLoader2 instance;

    private ImageLoaderStore() {
    }
}
