/*
 * Static entry points for Java callers, each wrapping one call. register requires the index to be
 * an EntitlementProvider and adds the callbacks only once, since addIfAbsent skips duplicates.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** Kotlin coroutine runtime helpers under the name the files use. */
object ResultHelper {
    /** Kotlin's Result.throwOnFailure for a raw (unboxed) result value. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // A failed Result is stored as Result.Failure, an internal class, which is why the
        // suppressions are needed; any other value passes through.
        if (result is Result.Failure) throw result.exception
    }

    /** The continuation wrapped by its dispatcher (intercepted). */
    @JvmStatic
    fun <T> intercept(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** Starts the view-tree walk of [iterator] (the first step of its sequence); returns the walk. */
    @JvmStatic
    fun startSequence(iterator: ViewIterator, completion: Any?, walker: ViewTreeWalker): Any? {
        // completion is ignored; the walker passed in is started and returned as it is.
        iterator.start(walker)
        return walker
    }

    /** kotlinx.coroutines.delay. */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Adds [callbacks] to the listeners of the entitlement index. */
    @JvmStatic
    fun register(index: AppSearchIndex, callbacks: SesameIntegrationCallbacks) {
        (index as EntitlementProvider).listeners.addIfAbsent(callbacks)
    }
}
