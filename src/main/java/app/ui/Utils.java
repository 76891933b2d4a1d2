/*
 * Converts and names int-coded data types, with 0 standing for null.
 */
package app.ui;

// Helpers for the int-coded EvalResult data types (0 = none, then 1.. in declaration order).
public final class Utils {
    private static final String[] KIND_NAMES = {"STRING", "NUMBER", "BOOLEAN", "ARRAY", "STRUCTURE", "EXPRESSION_NODE"};

    private Utils() {
    }

    public static int toKind(int dataType) {
        if (dataType == 0) {
            throw new NullPointerException("dataType is null");
        }
        // Shifts to a zero-based kind: dataType 3 gives 2.
        return dataType - 1;
    }

    public static boolean sameKind(int a, int b) {
        return a == b;
    }

    public static String kindName(int dataType) {
        // Example: 3 gives "BOOLEAN"; values above 6 or below 0 fall outside KIND_NAMES and throw.
        return dataType == 0 ? "null" : KIND_NAMES[dataType - 1];
    }
}
