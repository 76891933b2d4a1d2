package app.ui;

// Kotlin's math rounding helpers (MathKt).
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Rounds up to the next whole number.
    public static int roundUp(float value) {
        return (int) Math.ceil(value);
    }

    // kotlinx.coroutines' CoroutineScope.cancel(cause).
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
