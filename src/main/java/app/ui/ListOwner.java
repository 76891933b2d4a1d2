/*
 * A single entry point: implementers receive the caller's continuation and return the outcome of
 * the load.
 */
package app.ui;

// Owner of a suspend list load, re-entered by ListContinuation with its saved state.
public interface ListOwner {
    Object loadList(ResultListener2 continuation);
}
