/*
 * Cancelling with a null cause gives the job a default CancellationException.
 */
package app.ui;

import kotlinx.coroutines.Job;

// A search that is running: cancel() stops its job.
public final class PendingSearch {
    public final Job job;

    public PendingSearch(Job job) {
        this.job = job;
    }

    public final void cancel() {
        job.cancel(null);
    }
}
