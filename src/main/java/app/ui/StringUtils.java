/*
 * Static wrappers over Kotlin's string functions, plus a plain-Java substringAfter whose arguments
 * run delimiter first.
 */
package app.ui;

import java.util.List;

// Kotlin's string extensions (StringsKt) as static helpers.
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    // The part of text after the first delimiter (the delimiter comes first, as the callers pass it); all of text when it has none.
    public static String substringAfter(String delimiter, String text) {
        // For example, substringAfter(":", "a:b:c") finds index 1 and returns "b:c", while
        // substringAfter(":", "abc") returns "abc" unchanged.
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // ignoreCase is fixed to false and the limit to 0 (no limit). Unlike Java's String.split,
        // empty pieces are kept, so "a,,b" split on ',' gives a, an empty string and b.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
