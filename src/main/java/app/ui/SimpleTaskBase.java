/*
 * Abstract Task base whose constructor always passes null to Task.
 */
package app.ui;

public abstract class SimpleTaskBase extends Task {
    protected SimpleTaskBase() {
        super(null);
    }
}
