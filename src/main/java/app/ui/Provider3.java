/*
 * A single get() with no arguments; what it returns is up to each implementation.
 */
package app.ui;

// Supplies a value when asked.
public interface Provider3 {
    Object get();
}
