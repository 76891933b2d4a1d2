/*
 * A one-step coroutine block: step invokes the action with this block as its continuation, and
 * create ignores value and builds a fresh block with the same action and host for a new
 * completion.
 */
package app.ui;

// Runs a PendingAction on its activity in the activity's lifecycle scope (LambdaDispatcher kind 17).
public final class PendingActionBlock extends OneStepBlock {
    public final PendingAction action;
    public final InputHost host;

    public PendingActionBlock(PendingAction action, InputHost host, ResultListener2 listener) {
        super(listener);
        this.action = action;
        this.host = host;
    }

    @Override
    protected Object step() {
        return action.run(host, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PendingActionBlock(action, host, completion);
    }
}
