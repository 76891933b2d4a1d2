/*
 * Uninstantiable static helper that delegates parsing to the Kotlin standard library's
 * toIntOrNull.
 */
package app.ui;

// Kotlin's String.toIntOrNull: the decimal number, or null when the text is not one.
public final class IntParser {
    private IntParser() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
