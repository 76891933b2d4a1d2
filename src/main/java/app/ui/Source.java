/*
 * load takes the continuation to resume and returns an untyped result.
 */
package app.ui;

// Owner of a suspend load, re-entered by ResultContinuation2 with its saved state.
public interface Source {
    Object load(ResultListener2 continuation);
}
