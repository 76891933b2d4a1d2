/*
 * Narrow view of a suspended waiter. It lets Java code check whether the waiter is still active,
 * completed or cancelled, and resume it with a value or an exception. The try forms report whether
 * the waiter took what was offered.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** A suspended waiter that a lock resumes (the parts of kotlinx's CancellableContinuation its users call). */
public interface ResumableContinuation {
    boolean isCompleted();

    boolean isCancelled();

    boolean isActive();

    void resume(Object value);

    /** A non-null token when the waiter took the value. */
    Object tryResume(Object value, ColorInput idempotent);

    boolean tryResumeWithException(Throwable exception);

    void completeResume(Object value, ColorInput idempotent);

    void invokeOnCompletion(Function1 handler);

    void resumeUndispatched(Object value);

    CoroutineContext getSelectClause();
}
