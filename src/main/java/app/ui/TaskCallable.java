/*
 * A Callable that dispatches on a kind fixed at construction; for kind 5 it casts target to
 * ServiceKey and returns what read() gives.
 */
package app.ui;

import java.util.concurrent.Callable;

// Callables by kind. Kind 5: reads the stored value of a ServiceKey.
public final class TaskCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 5:
                return ((ServiceKey) target).read();
            default:
                // Any other kind is accepted by the constructor and fails only when call() runs.
                throw new IllegalStateException("Unknown callable kind " + kind);
        }
    }
}
