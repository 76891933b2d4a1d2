/*
 * An immutable pair of epoch-millisecond bounds that compares, hashes and prints by value, so
 * equal spans can be used as map keys or set members.
 */
package app.ui;

/** A span of time in epoch milliseconds, both ends included. */
public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another TimeRange whose start and end both match exactly.
        return obj instanceof TimeRange && ((TimeRange) obj).start == start && ((TimeRange) obj).end == end;
    }

    @Override
    public int hashCode() {
        // Example: start 1, end 2 gives 1 * 31 + 2 = 33, and any overflow simply wraps.
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + start + ", end=" + end + ")";
    }
}
