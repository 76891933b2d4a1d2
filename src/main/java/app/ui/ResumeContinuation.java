/*
 * Resumable request state for a location lookup. When resumed, it keeps the result, sets the sign
 * bit of label, and calls locationSource.locate again with itself, so that call sees the saved
 * result and label.
 */
package app.ui;

import dralalio.launcher.weather.location.NoLocationException;

public final class ResumeContinuation extends BaseRequest {
    public Object result;
    public int label;
    public final LocationSource locationSource;

    public ResumeContinuation(LocationSource locationSource, ResultListener2 completion) {
        super(completion);
        this.locationSource = locationSource;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoLocationException {
        this.result = result;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.locationSource.locate(this);
    }
}
