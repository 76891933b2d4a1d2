/*
 * A single-method callback that takes one ReleasableTask on each call.
 */
package app.ui;

// Visits releasable tasks.
public interface ItemVisitor {
    void visit(ReleasableTask task);
}
