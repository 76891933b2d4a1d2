/*
 * The hashing step of generated value classes; the class cannot be instantiated.
 */
package app.ui;

// Hash-code step of generated value classes: (hash so far + hash of value) * multiplier.
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hashSoFar, int multiplier) {
        // A null value adds 0, so combine(null, 3, 31) gives 93.
        return (hashSoFar + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
