/*
 * read copies every key and value row of the provider into a HashMap; getValues returns that same
 * map, not a copy.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The key/value rows a config content provider served at one read. */
public final class ProviderSnapshot {
    private final Map<String, String> values;

    public ProviderSnapshot(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> getValues() {
        return values;
    }

    // Null when the provider can't be read.
    public static ProviderSnapshot read(ContentResolver resolver, Uri uri, ReadMode mode) {
        Map<String, String> values = new HashMap<>();
        // The projection fixes the column order, so getString(0) is the key and getString(1) the
        // value; a key repeated in later rows keeps the last value.
        try (Cursor cursor = resolver.query(uri, new String[]{"key", "value"}, null, null, null)) {
            if (cursor == null) return null;
            while (cursor.moveToNext()) values.put(cursor.getString(0), cursor.getString(1));
        } catch (RuntimeException e) {
            return null;
        }
        return new ProviderSnapshot(values);
    }
}
