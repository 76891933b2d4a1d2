/*
 * Mutable span rectangle given by left, top, right and bottom edges, plus a direction flag.
 */
package app.ui;

public final class SpanBounds {
    public boolean forward;
    public int left;
    public int top;
    public int bottom;
    public int right;

    public final int minSpan() {
        // Smaller of width and height; for example, left 1, right 4, top 0 and bottom 2 give
        // min(3, 2) = 2.
        return Math.min(right - left, bottom - top);
    }
}
