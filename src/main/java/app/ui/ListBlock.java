/*
 * A single-step suspend block. step passes the holder, with this block as the continuation, to
 * toggleQuietMode, and create rebuilds the block around a new completion.
 */
package app.ui;

// Pushes a ListHolder's current list to its feed again (ProviderTask 15, run in the holder's scope); see toggleQuietMode.
public final class ListBlock extends OneStepBlock {
    public final ListHolder holder;

    public ListBlock(ListHolder holder, ResultListener2 listener) {
        super(listener);
        this.holder = holder;
    }

    @Override
    protected Object step() {
        return QuietModeToggleContinuationKt.toggleQuietMode(holder, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // value is ignored; only the holder carries over to the new block.
        return new ListBlock(holder, completion);
    }
}
