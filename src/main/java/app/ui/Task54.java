/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built
 * TransitionAnimator on every single call.
 */
package app.ui;

// Definition of the single TransitionAnimator that TaskRegistry registers.
public final class Task54 extends FunctionBase implements SuspendFunction {
    public static final Task54 INSTANCE = new Task54();

    public Task54() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new TransitionAnimator();
    }
}
