/*
 * A static factory that returns a new, empty JSONObject on every call.
 */
package app.ui;

import org.json.JSONObject;

// Makes JSON objects.
public final class JSONUtils {
    private JSONUtils() {
    }

    public static JSONObject create() {
        return new JSONObject();
    }
}
