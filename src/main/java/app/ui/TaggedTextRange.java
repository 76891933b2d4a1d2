/*
 * An immutable record that pairs a piece of text with start and end indices and an optional Long
 * tag, which may be null.
 */
package app.ui;

public final class TaggedTextRange {
    public final int end;
    public final Long tag;
    public final CharSequence text;
    public final int start;

    public TaggedTextRange(CharSequence charSequence, int i, int i2, Long l) {
        this.text = charSequence;
        this.start = i;
        this.end = i2;
        this.tag = l;
    }
}
