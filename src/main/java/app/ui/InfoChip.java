/*
 * An immutable value with text and an optional icon resource. getIcon resolves the icon through
 * AppCompat on each call. equals and hashCode both compare the text by content, so chips can serve
 * as map keys and in diffing.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

// A chip of the at-a-glance row (e.g. the weather): a text with an optional icon (0 = none).
public final class InfoChip {
    public final CharSequence text;
    public final int iconRes;

    public InfoChip(CharSequence text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    public final Drawable getIcon(Context context) {
        // Resource id 0 means no icon, so null is returned without a lookup.
        return iconRes == 0 ? null : AppCompatResources.getDrawable(context, iconRes);
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals compares characters, so two chips whose text has the same characters
        // are equal even in different CharSequence types; spans are not compared.
        return o instanceof InfoChip && ((InfoChip) o).iconRes == iconRes
                && android.text.TextUtils.equals(((InfoChip) o).text, text);
    }

    @Override
    public int hashCode() {
        // Hashing the text's string form matches the content comparison in equals, so equal chips
        // give equal hashes.
        return (text == null ? 0 : text.toString().hashCode()) * 31 + iconRes;
    }
}
