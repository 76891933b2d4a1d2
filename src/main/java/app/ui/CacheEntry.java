/*
 * Holds the title, subtitle, two dates and a map of attributes for one cached entry, all fixed
 * once the object is built.
 */
package app.ui;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public final Date endDate;
    public final Map attributes;
    public final String subtitle;
    public final Date timezone;
    public final String title;

    public CacheEntry(String title, String subtitle, Date time, Date timezone, HashMap metadata) {
        this.title = title;
        this.subtitle = subtitle;
        // The constructor's time argument is stored as endDate.
        this.endDate = time;
        this.timezone = timezone;
        // Wraps the given map in a read-only view, so later changes to the caller's HashMap still
        // show through; a null map throws NullPointerException.
        this.attributes = Collections.unmodifiableMap(metadata);
    }
}
