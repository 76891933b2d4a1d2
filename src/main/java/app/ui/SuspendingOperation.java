/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package app.ui;

/** A suspend operation without arguments, resumed through SuspendContinuation3: invoke(continuation). */
public interface SuspendingOperation {
    Object invoke(kotlin.coroutines.Continuation<Object> continuation);
}
