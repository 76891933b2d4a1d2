/*
 * Collects the outcomes of totalCount tasks and reports once to the parent when their sum reaches
 * totalCount. Any failure wins, then any cancellation, and otherwise success with null. Every
 * listener callback updates its counter and calls aggregateAndGo under one lock, so counts and the
 * final report stay consistent across threads.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

public final class TaskAggregator implements SuccessListener, CancelListener, FailureListener {
    public int cancelledCount;
    public Exception error;
    public boolean isCancelled;
    public final Object lock = new Object();
    public final AggregateCallback parent;
    public int successCount;
    public final int totalCount;
    public int errorCount;

    public TaskAggregator(int totalCount, AggregateCallback parent) {
        this.totalCount = totalCount;
        this.parent = parent;
    }

    /**
     * Must run with lock held. It fires only when the sum equals totalCount exactly, so further
     * callbacks after that do not report again.
     */
    public final void aggregateAndGo() {
        int total = successCount + errorCount + cancelledCount;
        if (total == totalCount) {
            if (error != null) {
                // With 3 tasks, one failed and two succeeded, the message reads "1 out of 3
                // underlying tasks failed", with the last stored error as the cause.
                parent.fail(new ExecutionException(errorCount + " out of " + totalCount + " underlying tasks failed", error));
            } else if (isCancelled) {
                parent.cancel();
            } else {
                parent.succeed(null);
            }
        }
    }

    @Override
    public final void onCancel() {
        synchronized (lock) {
            cancelledCount++;
            isCancelled = true;
            aggregateAndGo();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            aggregateAndGo();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            errorCount++;
            // Each failure overwrites the previous one, so the cause is the last error received.
            error = e;
            aggregateAndGo();
        }
    }
}
