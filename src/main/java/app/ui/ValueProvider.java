/*
 * Implementations decide when consumer is called; whenReady itself returns nothing.
 */
package app.ui;

// A value that may arrive later: whenReady hands the consumer its provider once it is set.
public interface ValueProvider {
    void whenReady(ResultCallback consumer);
}
