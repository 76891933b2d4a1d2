/*
 * Runs one SyncJob as its single step; create copies job and host with a new completion.
 */
package app.ui;

// Runs a sync job in the host's scope.
public final class SyncBlock extends OneStepBlock {
    public final SyncJob job;
    public final SyncHost host;

    public SyncBlock(SyncJob job, SyncHost host, ResultListener2 listener) {
        super(listener);
        this.job = job;
        this.host = host;
    }

    @Override
    protected Object step() {
        // SyncJob.invoke casts this block to ResultListener2 and runs a fresh copy of the job
        // bound to it.
        return job.invoke(this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new SyncBlock(job, host, completion);
    }
}
