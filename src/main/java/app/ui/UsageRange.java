/*
 * An immutable pair of bounds; start and end go to the usage query as given, unchecked.
 */
package app.ui;

// A time range (epoch millis) to sum app usage over.
public final class UsageRange {
    public final long start;
    public final long end;

    public UsageRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
