/*
 * Reads the wallpaper collection's manifest: each fetch builds a manifest client for the server
 * base URL taken from the context and returns what it reads.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.theming.wallpapers.WallpaperManifestClient;
import dralalio.launcher.theming.wallpapers.WallpaperServer;
import dralalio.launcher.util.exception.ServerConnectionException;

// The wallpaper collection on its server (the configured address); fetch reads its manifest.
public final class WallpaperCollection {
    public final Context context;

    public WallpaperCollection(Context context) {
        this.context = context;
    }

    // Blocking network read: call it off the main thread.
    public WallpaperCollectionManifest fetch() throws ServerConnectionException {
        // The base URL is looked up on every call rather than kept, and a connection failure
        // reaches the caller as ServerConnectionException.
        return new WallpaperManifestClient(WallpaperServer.baseUrl(context)).fetch();
    }
}
