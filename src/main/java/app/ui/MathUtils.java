/*
 * Gathers unrelated static helpers: a row comparator, Kotlin rounding, ceiling, coroutine scope
 * cancellation and a boolean preference toggle.
 */
package app.ui;

// Kotlin's math rounding helpers (MathKt).
public final class MathUtils {
    private MathUtils() {
    }

    // Orders list rows by view type, then by id.
    public static int compare(ViewState a, ViewState b) { return a.viewType != b.viewType ? Integer.compare(a.viewType, b.viewType) : Long.compare(a.id, b.id); }

    public static int roundToInt(float value) {
        // Kotlin rounds a tie toward positive infinity (2.5 gives 3, -2.5 gives -2) and throws
        // IllegalArgumentException for NaN.
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Rounds up to the next whole number.
    public static int roundUp(float value) {
        // For example, 2.1f gives 3 and -2.9f gives -2. Values beyond the int range saturate in
        // the cast.
        return (int) Math.ceil(value);
    }

    // kotlinx.coroutines' CoroutineScope.cancel(cause).
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // Flips the stored boolean (missing = defaultValue) and returns the new value; the secret toggle commands use it.
    public static boolean toggleBoolean(android.content.SharedPreferences preferences, String key, boolean defaultValue) {
        // For example, with no stored key and a default of false, true is stored and returned.
        // Writing uses apply(), so the new value is readable at once.
        boolean value = !preferences.getBoolean(key, defaultValue);
        preferences.edit().putBoolean(key, value).apply();
        return value;
    }
}
