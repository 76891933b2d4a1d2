/*
 * Immutable usage record per app, with every value fixed at construction; duration is a
 * millisecond count that DurationConverter.convert accepts.
 */
package app;

import app.ui.IconItem;

// An app's use over the survey period: its two open counters and the time it was used (ms).
public final class AppUsageEntry {
    public final IconItem item;
    public final int openCountA;
    public final int openCountB;
    public final long duration;

    public AppUsageEntry(IconItem item, int openCountA, int openCountB, long duration) {
        this.item = item;
        this.openCountA = openCountA;
        this.openCountB = openCountB;
        this.duration = duration;
    }
}
