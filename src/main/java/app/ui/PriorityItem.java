/*
 * Immutable after construction; the class is open for subclassing.
 */
package app.ui;

// An item with a priority; lower values come first.
public class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
