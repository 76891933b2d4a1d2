/*
 * Immutable; the countdown compares timeout with System.currentTimeMillis, so a value already in
 * the past ends the row at its first check.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// A promotion row: title, optional description, image and the time (ms since the epoch) it ends at.
public final class PromotionItem implements ListItem {
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable image;
    public final long timeout;

    public PromotionItem(CharSequence title, CharSequence description, Drawable image, long timeout) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.timeout = timeout;
    }
}
