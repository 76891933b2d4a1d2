/*
 * Continuation object for PageStateMachine.advance. On resume it stores the incoming value, sets
 * the resuming flag and calls advance again with itself, whose state and stepIndex fields carry
 * progress between suspensions.
 */
package app.ui;

public final class ResumableCall2 extends BaseRequest {
    public Object result;
    public int labelBits;
    public final PageStateMachine owner;
    public PageStateMachine state;
    public int stepIndex;

    public ResumableCall2(PageStateMachine pageStateMachine, ResultListener2 completion) {
        super(completion);
        this.owner = pageStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as being resumed.
        this.labelBits |= 0x80000000;
        // Whatever advance returns, including a suspension marker, goes back to the caller
        // unchanged.
        Object result = this.owner.advance(0, this);
        return result;
    }
}
