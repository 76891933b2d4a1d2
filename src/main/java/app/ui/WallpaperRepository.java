/*
 * Holds the OkHttp cache that the collection downloads use; refresh hands this repository and the
 * caller's continuation to WallpaperRefresh.
 */
package app.ui;

// The wallpaper collection's downloads, with the HTTP cache (OkHttp) they are kept in on disk.
public final class WallpaperRepository {
    public final okhttp3.Cache cache;

    public WallpaperRepository(okhttp3.Cache cache) {
        this.cache = cache;
    }
    public Object refresh(kotlin.coroutines.Continuation<?> completion) { return WallpaperRefresh.refresh(this, completion); } // empties the cache (see WallpaperRefresh)
}
