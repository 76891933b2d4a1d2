/*
 * equals is not overridden, so each instance equals only itself; toString just names it.
 */
package app.ui;

/** Stands for "no value yet" where null is a valid value. */
public final class NoValue {
    @Override
    public String toString() {
        return "NoValue";
    }
}
