/*
 * Stores a target object set once at construction.
 */
package app.ui;

// A button action that only carries its target; confirming it does nothing more.
public class ActionWrapper {
    public final Object target;

    public ActionWrapper(Object target) {
        this.target = target;
    }
}
