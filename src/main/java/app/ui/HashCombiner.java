/*
 * Helpers for generated code: one step of a data-class hash, and string concatenation with an int.
 */
package app.ui;

// Data-class hash step: adds the value's hash to the running result, then multiplies.
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int result, int multiplier) {
        // A null value adds 0. For example, combine("a", 0, 31) gives (0 + 97) * 31 = 3007.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int result, int multiplier) {
        // Same result as combine; it exists only as a second name.
        return combine(value, result, multiplier);
    }
    public static String concatWithInt(String text, int value) { return text + value; } // Kotlin string template: text followed by value
}
