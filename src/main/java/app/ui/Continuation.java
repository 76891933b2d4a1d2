/*
 * Adapts plain Kotlin continuations to this project's subtype.
 */
package app.ui;

// Kotlin's Continuation: the rest of a suspended computation.
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    // Gives the continuation as this type, wrapping a plain Kotlin continuation when needed.
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        // null and values already of this type pass through unchanged, so wrappers never nest.
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        // The wrapper forwards both the context and resumeWith, so resuming it resumes the
        // original continuation.
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
