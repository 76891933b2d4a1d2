/*
 * Keeps a newest-first list of at most MAX strings in a single SharedPreferences entry, joined by
 * newlines. add reads the list through recent, moves the item to the front, trims the tail and
 * writes the result back asynchronously with apply. Both methods lock the same instance, so two
 * concurrent adds can't both read the old list and lose an entry.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Recently launched items, newest first, kept in preferences.
public final class HistoryRepository {
    public static final String KEY = "dralalio.launcher.key.HISTORY";
    public static final int MAX = 20;

    public final SharedPreferences preferences;

    public HistoryRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final synchronized List<String> recent() {
        String value = preferences.getString(KEY, "");
        return value == null || value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split("\n")));
    }

    public final synchronized void add(String item) {
        List<String> list = recent();
        // Removing the first equal entry before inserting keeps entries unique: with [b, a, c],
        // add("a") gives [a, b, c], and a 21st distinct item pushes out the oldest.
        list.remove(item);
        list.add(0, item);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        preferences.edit().putString(KEY, String.join("\n", list)).apply();
    }
}
