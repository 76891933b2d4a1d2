/*
 * Keeps the favorites as one comma-joined string in SharedPreferences and mirrors them in a
 * MutableStateFlow. The constructor reads the string once to seed the flow. set writes the string
 * and then publishes a copy of the list, so flow observers see every change made through it.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The favorite apps on the home screen, as flattened component names kept in preferences.
public final class FavoritesRepository {
    public static final String KEY = "dralalio.launcher.key.FAVORITES";

    public final SharedPreferences preferences;
    public final MutableStateFlow<List<String>> favorites;

    public FavoritesRepository(SharedPreferences preferences) {
        this.preferences = preferences;
        // read runs before the flow exists and uses only preferences, so preferences must be
        // assigned first.
        this.favorites = StateFlowKt.MutableStateFlow(read());
    }

    private List<String> read() {
        String value = preferences.getString(KEY, "");
        // An absent key gives the empty default; without this check, split would return one empty
        // name.
        if (value == null || value.isEmpty()) {
            return Collections.emptyList();
        }
        // For example, "a/b,c/d" gives two names; a name must not contain a comma, because read
        // splits on commas.
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public final void set(List<String> components) {
        // apply writes to disk in the background; the flow below is updated without waiting for
        // that write.
        preferences.edit().putString(KEY, String.join(",", components)).apply();
        // The copy keeps later changes to the caller's list out of the published value.
        favorites.setValue(new ArrayList<>(components));
    }
}
