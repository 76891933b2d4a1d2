/*
 * Pairs a Coil view target with one image result and, on onUpdate, hands the result's drawable to
 * the target's success or error callback.
 */
package app.ui;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.target.GenericViewTarget;

public final class TargetUpdater implements Listener2 {
    public final GenericViewTarget target;
    public final ImageResult state;

    public TargetUpdater(GenericViewTarget genericViewTarget, ImageResult viewState) {
        this.target = genericViewTarget;
        this.state = viewState;
    }

    /**
     * Only success and error results update the target; any other result leaves it unchanged.
     */
    @Override
    public final void onUpdate() {
        ImageResult viewState = this.state;
        if (viewState instanceof SuccessResult) {
            // The result is fixed at construction, so repeated onUpdate calls repeat the same
            // callback with the same drawable.
            this.target.onSuccess(((SuccessResult) this.state).getDrawable());
        } else if (viewState instanceof ErrorResult) {
            this.target.onError(viewState.getDrawable());
        }
    }
}
