/*
 * Subclasses define both what release does and how a visitor is handed the task.
 */
package app.ui;

// A task that gives something back when released; visitors see it through accept.
public abstract class ReleasableTask {
    public abstract void release();

    public abstract void accept(ItemVisitor visitor);
}
