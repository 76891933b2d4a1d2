/*
 * A value type whose equality compares the text by its characters through TextUtils.equals, so a
 * String and a Spanned with the same characters count as equal.
 */
package app.ui;

// A status chip of the at-a-glance row (e.g. the next alarm): its text and whether the status
// icon goes before it.
public final class StatusChip {
    public final CharSequence text;
    public final boolean showIcon;

    public StatusChip(CharSequence text, boolean showIcon) {
        this.text = text;
        this.showIcon = showIcon;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StatusChip && ((StatusChip) o).showIcon == showIcon
                && android.text.TextUtils.equals(((StatusChip) o).text, text);
    }

    @Override
    public int hashCode() {
        // Hashing the String form of the text keeps equal chips with different CharSequence types
        // in the same bucket.
        return (text == null ? 0 : text.toString().hashCode()) * 31 + (showIcon ? 1 : 0);
    }
}
