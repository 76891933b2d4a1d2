/*
 * Static helpers that forward locale and relative compound-drawable calls directly to a TextView.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

    /**
     * The array holds the drawables in start, top, end, bottom order.
     */
    public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    /**
     * Arguments are in start, top, end, bottom order, and each drawable is sized to its intrinsic
     * bounds; a null leaves that side empty.
     */
    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }
}
