/*
 * Static helpers for toasts and for building their texts, plus an instance that holds a Context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.Toast;

// Short toasts and the small string joins their texts are built from.
public final class ToastHelper {
    public final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    // The title in bold, a blank line, then the text: a dialog message that carries its own title.
    public static CharSequence titleWithText(TextSource source, int titleRes, int textRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(source.getText(titleRes));
        // The span is set before anything else is appended and is exclusive at both ends, so only
        // the title is bold and later text does not take on the style.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n\n");
        builder.append(source.getText(textRes));
        // Returns the builder itself, which is a mutable Spannable rather than a copy.
        return builder;
    }

    /**
     * StringBuilder.append(Object) writes "null" for a null part, and no parts give "".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // Shows the string resId as a toast of the given duration (0 short, 1 long); the third argument is unused.
    public static void show(Context context, int resId, Object unused, int duration) {
        // The duration is passed straight to Toast, whose LENGTH_SHORT and LENGTH_LONG are 0 and
        // 1.
        Toast.makeText(context, resId, duration).show();
    }

    // Shows a Message (text and duration) as a toast.
    public static void show(Object message) {
        // Any argument that is not a Message throws ClassCastException here.
        Message m = (Message) message;
        Toast.makeText(m.context, m.text, m.duration).show();
    }
}
