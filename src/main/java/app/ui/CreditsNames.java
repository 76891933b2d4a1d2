/*
 * Turns one remote flag into a list of strings. The flag may be a collection, a JSON array text or
 * newline-separated text.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Reads the credits name lists from the remote flags.
public final class CreditsNames {
    private CreditsNames() {}

    // The list flag key of source as strings, or null when it is not set. The flag may be a list,
    // a JSON array or a text with one entry a line.
    public static List read(ActionBarHelper source, String key) {
        Object value = source.getFlag(key);
        if (value == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        // Collection entries are taken as their toString, untrimmed, and null entries are dropped.
        if (value instanceof Collection) {
            for (Object entry : (Collection) value) {
                if (entry != null) {
                    names.add(entry.toString());
                }
            }
            return names;
        }
        String text = value.toString().trim();
        // Example: ["a", null, 3] gives "a" and "3", because JSON null entries are skipped.
        if (text.startsWith("[")) {
            try {
                org.json.JSONArray array = new org.json.JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    if (!array.isNull(i)) {
                        names.add(array.get(i).toString());
                    }
                }
                return names;
            } catch (org.json.JSONException e) {
                // Not a JSON array after all: read it as lines.
            }
        }
        // Reached for plain text and for text starting with [ that failed to parse. Example:
        // "a\n\n b " gives "a" and "b", since blank lines are dropped and each line is trimmed.
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                names.add(line.trim());
            }
        }
        return names;
    }
}
