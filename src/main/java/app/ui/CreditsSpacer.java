/*
 * Value for a spacer row. The constructor fills each field from its argument or, where that
 * field's defaults bit is set, from a fixed default.
 */
package app.ui;

import android.view.Gravity;

// A blank or text line between parts of the credits list: its height (0 takes the text's own
// line height), text, row id, text gravity and a tag.
public final class CreditsSpacer {
    public final int height;
    public final String text;
    public final long id;
    public final int gravity;
    public final Object tag;

    // defaults is a bit mask of parameters left at their defaults: bit 0 height (0), bit 1 text
    // (""), bit 2 id (a fresh one), bit 3 gravity (centred), bit 4 tag (none).
    public CreditsSpacer(int height, String text, long id, int gravity, Object tag, int defaults) {
        this.height = (defaults & 1) != 0 ? 0 : height;
        // A null text also becomes "", so text is never null.
        this.text = (defaults & 2) != 0 || text == null ? "" : text;
        // Example: defaults 30 keeps only height, giving empty text, a fresh id, centred text and
        // no tag.
        this.id = (defaults & 4) != 0 ? IdGenerator.nextId.getAndIncrement() : id;
        this.gravity = (defaults & 8) != 0 ? Gravity.CENTER : gravity;
        this.tag = (defaults & 16) != 0 ? null : tag;
    }
}
