/*
 * Chains callbacks so that every waiter gets the same result in the order they were added.
 */
package app.ui;

// One more waiter of a LazyDelegate: hands the provider to the earlier waiters, then to its consumer.
public final class WaiterNode extends ResultCallback {
    public final ResultCallback previous;
    public final int kind;
    public final ResultCallback consumer;

    public WaiterNode(ResultCallback previous, int kind, ResultCallback consumer) {
        this.previous = previous;
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void onResult(CallbackResult result) {
        // Earlier waiters run first; if one of them throws, the consumer never gets the result.
        previous.onResult(result);
        consumer.onResult(result);
    }
}
