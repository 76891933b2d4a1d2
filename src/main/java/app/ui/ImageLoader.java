/*
 * A thin wrapper that holds one Coil loader and forwards requests to it.
 */
package app.ui;

import coil.request.Disposable;
import coil.request.ImageRequest;

// The app's image loader: hands requests on to Coil's ImageLoader.
public final class ImageLoader {
    public final coil.ImageLoader loader;

    public ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable enqueue(ImageRequest request) {
        // enqueue returns at once and the load runs asynchronously; the returned Disposable lets
        // the caller cancel the request.
        return loader.enqueue(request);
    }
}
