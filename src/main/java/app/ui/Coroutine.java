/*
 * Its single method returns Object, so any result type passes through untyped.
 */
package app.ui;

// A suspend body re-entered by ResumableCall with its saved state.
public interface Coroutine {
    Object invokeSuspend(ResultListener2 continuation);
}
