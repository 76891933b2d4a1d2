/*
 * Continuation for the recorder's loadImage: resuming stores the result and re-enters loadImage
 * with this same object.
 */
package app.ui;

import java.util.ArrayList;

public final class ContinuationState extends BaseRequest {
    public ArrayList cachedRequests;
    public Object data;
    public int action;
    public final ImageLoadRecorder recorder;
    
    public ContinuationState(final ImageLoadRecorder recorder, final ResultListener2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }
    
    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        // Sets the sign bit, so action turns negative while its lower bits stay as they were.
        this.action |= Integer.MIN_VALUE;
        return this.recorder.loadImage(null, this);
    }
}
