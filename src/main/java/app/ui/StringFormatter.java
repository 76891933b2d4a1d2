/*
 * Joins a prefix and an int, so append("Item ", 3) gives "Item 3", and a null prefix becomes
 * "null".
 */
package app.ui;

// String concatenation helpers (what Kotlin string templates compile to).
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String append(String prefix, int value) {
        return prefix + value;
    }
}
