/*
 * Not instantiable; static clamping helpers over Kotlin's coerceIn.
 */
package app.ui;

// Kotlin's coerceIn: a value held within [min, max].
public final class MathUtils2 {
    private MathUtils2() {
    }

    public static int clamp(int value, int min, int max) {
        // coerceIn throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // A height held within the range's bounds.
    public static int adjustHeight(int value, SizeRange range) {
        // Both bounds are inclusive: a height equal to range.end is kept as is.
        return kotlin.ranges.RangesKt.coerceIn(value, range.start, range.end);
    }
}
