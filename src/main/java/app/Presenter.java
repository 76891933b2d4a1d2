/*
 * Immutable pair built for one badge state; value is boxed so it can be null.
 */
package app;

// What the floating button's badge shows: a number (null for none) and its spoken label.
public final class Presenter {
    public final Integer value;
    public final CharSequence label;

    public Presenter(Integer value, CharSequence label) {
        this.value = value;
        this.label = label;
    }
}
