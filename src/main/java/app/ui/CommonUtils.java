/*
 * Static helpers for unrelated callers. formatMessage never throws on a mismatched argument count,
 * the theme lookup returns null rather than an unset value, and a comparator orders list rows.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

// Small shared helpers: lenient message formatting, theme attribute lookup, and the order of list rows.
public final class CommonUtils {
    private CommonUtils() {
    }

    // Replaces each %s in order with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        // valueOf turns a null template into the text "null".
        String text = String.valueOf(template);
        if (args == null) {
            // A null varargs array becomes one visible placeholder argument instead of a
            // NullPointerException.
            args = new Object[]{"(Object[])null"};
        }
        // The capacity guess of 16 characters per argument only limits regrowth.
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            // The search resumes after the last placeholder, so a %s inside an inserted argument
            // is never replaced. Example: "a %s b %s" with args x, y, z gives "a x b y [z]".
            int index = text.indexOf("%s", start);
            if (index == -1) {
                break;
            }
            builder.append(text, start, index);
            builder.append(args[i++]);
            start = index + 2;
        }
        // Placeholders with no argument left stay in the text as a literal %s.
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // The theme's value of attr, or null when the theme does not set it.
    public static TypedValue resolveTypedValue(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references through to the final value.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    // Order of list rows: sticky rows first, then by id.
    public static int compareWorkSpecs(SortableRow a, SortableRow b) {
        if (a.isSticky() != b.isSticky()) {
            return a.isSticky() ? -1 : 1;
        }
        // A row that is not a ViewState sorts as id 0.
        long idA = a instanceof ViewState ? ((ViewState) a).id : 0L;
        long idB = b instanceof ViewState ? ((ViewState) b).id : 0L;
        // Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(idA, idB);
    }
}
