/*
 * A single-method callback taking an argument and the continuation to resume later.
 */
package app.ui;

/** A suspend operation resumed through ResultContinuation3: perform(argument, continuation). */
public interface AsyncOperation {
    Object perform(Object argument, kotlin.coroutines.Continuation<Object> continuation);
}
