/*
 * Pairs work with its executor so AsyncJob can post itself there; both are fixed at construction.
 */
package app.ui;

import java.util.concurrent.Executor;

// A piece of work and the executor it runs on; ProviderTask's default tag wraps it in an AsyncJob.
public final class AsyncHolder {
    public final Executor executor;
    public final Provider2 work;

    public AsyncHolder(Executor executor, Provider2 work) {
        this.executor = executor;
        this.work = work;
    }
}
