package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// A boolean setting kept in the shared preferences.
public final class BooleanCallback {
    public final Context context;
    public final SharedPreferences preferences;

    public BooleanCallback(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
