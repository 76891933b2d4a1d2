/*
 * Immutable record of a media item's title, subtitle, duration, entry list and two integer values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemInfo {
    public final String title;
    public final String subtitle;
    public final int height;
    public final long duration;
    public final List entries;
    public final int count;
    
    /**
     * The last two int arguments go to count and then height, the opposite of the order the fields
     * are declared in.
     */
    public MediaItemInfo(final String title, final String subtitle, final long duration, final ArrayList entries, final int n, final int n2) {
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.entries = entries;
        this.count = n;
        this.height = n2;
    }
}
