/*
 * Two distinct shared instances, PRIMARY and SECONDARY, told apart only by identity.
 */
package app.ui;

public final class ExecutionMode extends ExecutionBase {
    public static final ExecutionMode PRIMARY = new ExecutionMode();
    public static final ExecutionMode SECONDARY = new ExecutionMode();
}
