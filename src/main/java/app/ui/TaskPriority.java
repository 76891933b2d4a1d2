/*
 * An Executor that dispatches on a kind fixed at construction; for kind 7, execute returns only
 * after the command has finished.
 */
package app.ui;

import java.util.concurrent.Executor;

// Executors by kind. Kind 7: runs each command at once on the calling thread.
public final class TaskPriority implements Executor {
    public final int kind;

    public TaskPriority(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 7:
                // Any exception thrown by the command propagates directly to the caller of
                // execute.
                command.run();
                return;
            default:
                throw new IllegalStateException("Unknown executor kind " + kind);
        }
    }
}
