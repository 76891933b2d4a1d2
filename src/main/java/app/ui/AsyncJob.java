/*
 * Kind 1 is a hop: it queues a new kind 0 job for the same holder on its executor. That job then
 * calls the work on the executor's thread.
 */
package app.ui;

// Runs an AsyncHolder's work when run, chosen by kind: 1 hands it to the holder's executor, any other
// kind runs it on the calling thread.
public final class AsyncJob implements Runnable {
    public final AsyncHolder holder;
    public final int kind;

    public AsyncJob(AsyncHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Giving the queued job kind 0 keeps it from posting itself again.
                holder.executor.execute(new AsyncJob(holder, 0));
                return;
            default:
                holder.work.invoke();
                return;
        }
    }
}
