/*
 * Static helpers that build sheet label text: one fills format placeholders, the other stacks a
 * subtitle under a label in a spannable, so spans in both parts are kept.
 */
package app.ui;

import android.text.SpannableStringBuilder;

// Small text helpers for sheet labels.
public final class TextHelper {
    private TextHelper() {
    }

    // Fills the label's format arguments; without arguments the label is returned as it is.
    public static CharSequence format(CharSequence text, Object[] args) {
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        // The label is flattened with toString, so its spans are lost, and String.format uses the
        // default locale; "%d apps" with args {3} gives "3 apps", and too few args for the
        // placeholders throws.
        return String.format(text.toString(), args);
    }

    // The label with the subtitle on a second line; a null or empty subtitle gives the label alone.
    public static CharSequence join(CharSequence label, CharSequence subtitle) {
        if (subtitle == null || subtitle.length() == 0) {
            return label;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null label with a subtitle gives a newline followed by the subtitle.
        if (label != null) {
            builder.append(label);
        }
        builder.append('\n');
        builder.append(subtitle);
        return builder;
    }
}
