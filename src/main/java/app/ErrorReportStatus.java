/*
 * Reads error report settings from a private preferences file named by PREFS.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// What an error report says about the user: an install id (made on first use), and whether reports
// are uploaded by themselves. No upload service exists here, so auto upload is never available.
public final class ErrorReportStatus {
    public static final String PREFS = "error_reports";
    public static final String KEY_USER_ID = "user_id";
    public final SharedPreferences preferences;

    public ErrorReportStatus(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The first call creates a random UUID and stores it. apply writes in the background, but the
     * value is visible at once, so later calls return the same id until the data is cleared.
     */
    public String getUserId() {
        String id = preferences.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }

    public boolean isAutoUploadAvailable() {
        return false;
    }

    public boolean isAutoUploadEnabled() {
        return false;
    }
}
