/*
 * Immutable range whose bounds are checked on construction.
 */
package app;

// A span's character range, start inclusive, end exclusive.
public final class SpanRange {
    private final int start;
    private final int end;

    public SpanRange(int start, int end) {
        // Equal ends are allowed as an empty range: (3, 3) passes, while (5, 2) throws.
        if (end < start) {
            throw new IllegalArgumentException("end " + end + " before start " + start);
        }
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }
}
