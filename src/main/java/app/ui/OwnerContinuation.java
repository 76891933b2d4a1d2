/*
 * Coroutine continuation that records the resumed result, sets the top bit of label, and calls
 * back into owner with null and itself.
 */
package app.ui;

public final class OwnerContinuation extends BaseRequest {
    public Object result;
    public int label;
    public final Owner owner;
    
    public OwnerContinuation(final Owner owner, final ResultListener2 resultListener2) {
        super(resultListener2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002 and
        // its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
