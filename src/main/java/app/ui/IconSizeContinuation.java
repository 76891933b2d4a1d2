/*
 * Resume frame for a ChatLaunchRequest: on resume it stores the result, sets the sign bit of
 * labelState and passes itself back to block.invoke.
 */
package app.ui;

public final class IconSizeContinuation extends BaseRequest {
    public final ChatLaunchRequest block;
    public int labelState;
    public Object result;
    public boolean started;

    public IconSizeContinuation(ChatLaunchRequest block, Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return block.invoke(this);
    }
}
