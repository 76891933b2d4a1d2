/*
 * A one-step block that stores list into holder.list and then hands over to toggleQuietMode, with
 * itself as the continuation.
 */
package app.ui;

import java.util.List;

// Shows a newly loaded list in its ListHolder's feed (LambdaDispatcher kind 29): the list becomes the holder's list and
// the feed is updated as toggleQuietMode does.
public final class ListUpdateBlock extends OneStepBlock {
    public final ListHolder holder;
    public final List list;

    public ListUpdateBlock(ListHolder holder, List list, ResultListener2 listener) {
        super(listener);
        this.holder = holder;
        this.list = list;
    }

    @Override
    protected Object step() {
        // Set before toggleQuietMode runs, so the feed update sees the new list.
        holder.list = list;
        return QuietModeToggleContinuationKt.toggleQuietMode(holder, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // A recreated block carries the same holder and list; value is not used.
        return new ListUpdateBlock(holder, list, completion);
    }
}
