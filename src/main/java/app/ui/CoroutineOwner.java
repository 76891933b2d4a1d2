/*
 * Resumes a suspend call: an implementer receives the call's argument and the continuation to
 * carry on.
 */
package app.ui;

/** Owner of a suspend call resumed through OwnedContinuation: resume(argument, continuation). */
public interface CoroutineOwner {
    Object resume(Object argument, kotlin.coroutines.Continuation<Object> continuation);
}
