/*
 * Immutable result of parsing the manifest JSON, holding its timestamp and the wallpapers in the
 * array's order.
 */
package dralalio.launcher.theming.wallpapers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The wallpaper collection as the server's manifest describes it: its version (timestamp) and the wallpapers,
// grouped by section in the order they are shown.
public final class WallpaperCollectionManifest {
    public final long timestamp;
    public final List<WallpaperInfo> wallpapers;

    public WallpaperCollectionManifest(long timestamp, List<WallpaperInfo> wallpapers) {
        this.timestamp = timestamp;
        // The field is an unmodifiable view, so callers cannot add or remove wallpapers through
        // it.
        this.wallpapers = Collections.unmodifiableList(wallpapers);
    }

    // Parses {"timestamp": 123, "wallpapers": [{...}, ...]}.
    public static WallpaperCollectionManifest parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        // A missing or non-array wallpapers key throws JSONException, as does any entry fromJson
        // rejects, so one bad entry fails the whole manifest.
        JSONArray array = json.getJSONArray("wallpapers");
        List<WallpaperInfo> wallpapers = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            wallpapers.add(WallpaperInfo.fromJson(array.getJSONObject(i)));
        }
        // timestamp is optional: without it the version is 0.
        return new WallpaperCollectionManifest(json.optLong("timestamp", 0L), wallpapers);
    }
}
