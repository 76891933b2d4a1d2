/*
 * A mutable int box, so several lambdas can read and update one shared index.
 */
package app.ui;

// A counter shared with callbacks (Kotlin's IntRef).
public final class IndexCounter {
    public int index;
}
