/*
 * Suspend-style signature: the last parameter is the continuation that receives the result.
 */
package app.ui;

// Owner of a suspend process call, re-entered by StateContinuation with its saved state.
public interface Processor {
    Object process(Object input, int flags, ResultListener2 continuation);
}
