/*
 * A plain immutable record of one manifest entry, built from JSON by fromJson.
 */
package dralalio.launcher.theming.wallpapers;

import org.json.JSONObject;

// One wallpaper of the collection as the manifest lists it: the full image's file name, the thumbnail's path
// (both relative to the server's base URL), its title and the section it is shown under.
public final class WallpaperInfo {
    public final String fileName;
    public final String path;
    public final String title;
    public final String section;

    public WallpaperInfo(String fileName, String path, String title, String section) {
        this.fileName = fileName;
        this.path = path;
        this.title = title;
        this.section = section;
    }

    // Reads {"fileName", "path", "title", "section"}; only fileName is required.
    public static WallpaperInfo fromJson(JSONObject json) throws org.json.JSONException {
        // isNull is true for both a missing key and JSON null, so either gives a Java null, and
        // title falls back to empty. {"fileName":"a.jpg"} yields path null, title "" and section
        // null, while a missing fileName throws.
        return new WallpaperInfo(
                json.getString("fileName"),
                json.isNull("path") ? null : json.optString("path", null),
                json.optString("title", ""),
                json.isNull("section") ? null : json.optString("section", null));
    }
}
