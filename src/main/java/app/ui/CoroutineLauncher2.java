/*
 * Provides static helpers, many of them aliases. The equality variants all forward to areEqual and
 * differ only in name, the compare variants use Integer.compare or Long.compare, and lazy comes in
 * a default form and a mode form. launch and withContext bridge to kotlinx.coroutines. withContext
 * first adapts project suspend lambdas through startable so they can run with the completion that
 * kotlinx supplies.
 */
package app.ui;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Static helpers: Kotlin's null-safe equality and comparisons, lazy, and coroutine launch/withContext.
public final class CoroutineLauncher2 {
    private CoroutineLauncher2() {
    }

    public static boolean areEqual(Object a, Object b) {
        // A null equals only null; otherwise a's equals decides, so an asymmetric equals can
        // answer differently for swapped arguments.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isKeyEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isSameScreen(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isUserAllowed(Object user, Object currentUser) {
        return areEqual(user, currentUser);
    }

    public static boolean sameClass(Class a, Class b) {
        return areEqual(a, b);
    }

    // True when the value held now is still the one captured earlier.
    public static boolean compareAndSet(Object current, Object expected) {
        // Only compares and changes nothing; two nulls count as equal.
        return areEqual(current, expected);
    }

    // Whether the feed that changed (a) is the one the caller follows (b).
    public static boolean isChanged(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compareInts(int a, int b) {
        // Integer.compare avoids the subtraction a - b, which overflows for a pair such as
        // Integer.MIN_VALUE and 1.
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive, because the false is ignoreCase; for example, abc does not contain B.
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    // Initial capacity of a hash map that will hold expectedSize entries without rehashing.
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Small maps get one spare slot: 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Sized for a load factor of 0.75; for example, 12 gives 12 / 0.75 + 1 = 17.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        // From 2^30 up, the capacity is capped at Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    public static LazyValue lazy(LazyMode2 mode, kotlin.jvm.functions.Function0 initializer) {
        // The mode is mapped by constant name, so LazyMode2's names must match
        // LazyThreadSafetyMode's or valueOf throws IllegalArgumentException.
        return new LazyValue(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static LazyValue lazy(kotlin.jvm.functions.Function0 initializer) {
        // Same as ContextUtils.lazy: a new LazyValue built directly from the initializer.
        return new LazyValue(initializer);
    }

    public static void logError(Throwable throwable) {
        // Logs the failure at error level under a fixed tag and does not rethrow it.
        Log.e("CoroutineLauncher2", "Ignored failure", throwable);
    }

    // Starts block in scope; mask bit 1 means "no context given", bit 2 "default start".
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
                             kotlin.jvm.functions.Function2 block, int mask) {
        // Bit 1 and a null context both give an empty context, so only the scope's own context
        // applies; every launch starts with CoroutineStart.DEFAULT, whatever the mask says.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // Runs block in context and suspends the caller until it finishes.
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block,
                                     kotlin.coroutines.Continuation continuation) {
        // block is adapted first, so both project suspend lambdas and plain Kotlin functions can
        // be passed.
        return BuildersKt.withContext(context, startable(block), continuation);
    }

    // withContext may call block.invoke(scope, completion) directly with Kotlin's own objects;
    // a project suspend lambda is started through create instead, which accepts any completion.
    static kotlin.jvm.functions.Function2 startable(kotlin.jvm.functions.Function2 block) {
        // Any other function is handed over unchanged.
        if (!(block instanceof SuspendLambda)) {
            return block;
        }
        SuspendLambda lambda = (SuspendLambda) block;
        // Each run builds a fresh lambda through create and starts it with Unit as its first
        // result, so no run shares state with block itself.
        return (receiver, completion) -> ((SuspendLambda) lambda.create(receiver, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
