/*
 * Immutable range with start, end, text and an anchor; the three-argument constructor sets the
 * anchor to -1.
 */
package app.ui;

/**
 * Fields are assigned as given, with no check that start is at most end.
 */
public final class TextRange {
    public final int start;
    public final int end;
    public final String text;
    public final int anchor;

    public TextRange(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.anchor = -1;
    }

    public TextRange(int start, int end, int anchor, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.anchor = anchor;
    }
}
