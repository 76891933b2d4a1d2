/*
 * One call shape: an argument plus the continuation that receives the result.
 */
package app.ui;

/** Owner of a suspend call resumed through OwnerContinuation: invoke(argument, continuation). */
public interface Owner {
    Object invoke(Object argument, kotlin.coroutines.Continuation<Object> continuation);
}
