/*
 * Static helpers that build collection URLs from a base URL stored in the app's default shared
 * preferences file.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;

// Where the wallpaper collection is served from: a base URL kept as a preference (default: this device's
// loopback), under which lie the manifest, the thumbnails and the full images.
public final class WallpaperServer {
    public static final String PREF_BASE_URL = "dralalio.launcher.key.WALLPAPER_SERVER_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/wallpapers/";
    public static final String MANIFEST_FILE = "manifest.json";

    private WallpaperServer() {
    }

    // The configured base URL, always ending in '/'.
    public static String baseUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String url = preferences.getString(PREF_BASE_URL, DEFAULT_BASE_URL);
        // A stored empty string is treated like no value, so the default is used.
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    // A file of the collection: the base URL followed by its relative path; null when there is no path.
    public static String fileUrl(Context context, String relativePath) {
        if (relativePath == null) {
            // An entry with no path gets no URL, so callers get null back.
            return null;
        }
        // Only one leading slash is dropped, so "/thumbs/a.jpg" and "thumbs/a.jpg" both land
        // directly after the base URL's own slash.
        String path = relativePath.startsWith("/") ? relativePath.substring(1) : relativePath;
        return baseUrl(context) + path;
    }
}
