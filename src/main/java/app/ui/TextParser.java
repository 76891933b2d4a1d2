/*
 * Walks the text once and treats the end of the string like one more mark, so every run between
 * marks is reported in order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

// Splits a normalized label at its '\u0017' segment marks and hands each non-empty segment to the callback.
public final class TextParser {
    public static final char SEGMENT_MARK = '\u0017';

    private TextParser() {
    }

    public static void parse(String text, Function1 callback) {
        int start = 0;
        int length = text.length();
        for (int index = 0; index <= length; index++) {
            if (index == length || text.charAt(index) == SEGMENT_MARK) {
                // Empty runs from leading, trailing or adjacent marks are skipped: mark, "ab",
                // mark, mark, "c" yields "ab" then "c", and an empty text yields nothing.
                if (index > start) {
                    callback.invoke(text.substring(start, index));
                }
                start = index + 1;
            }
        }
    }
}
