/*
 * Holds no state; the private constructor keeps INSTANCE the only one.
 */
package app.ui;

// The encoder registered for workflow records.
public final class WorkflowEncoder {
    public static final WorkflowEncoder INSTANCE = new WorkflowEncoder();

    private WorkflowEncoder() {
    }
}
