/*
 * Has a single method, so a lambda or method reference can implement it.
 */
package app.ui;

/** A suspend block without arguments, resumed through IconSizeContinuation: invoke(continuation). */
public interface ChatLaunchRequest {
    Object invoke(kotlin.coroutines.Continuation<Object> continuation);
}
