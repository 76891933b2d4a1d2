/*
 * An immutable pair of pixel bounds; toString prints them as start..end, for example 48..96.
 */
package app.ui;

// A closed range of pixel sizes, start <= end.
public final class SizeRange {
    public final int start;
    public final int end;

    public SizeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
