package app.ui;

import coil.target.GenericViewTarget;

public final class TargetUpdater implements Listener2 {
    public final GenericViewTarget target;
    public final ViewState state;

    public TargetUpdater(GenericViewTarget genericViewTarget, ViewState viewState) {
        this.target = genericViewTarget;
        this.state = viewState;
    }

    /**
     * Only placeholder and failure states update the target; any other state leaves it unchanged.
     */
    @Override
    public final void onUpdate() {
        ViewState viewState = this.state;
        if (viewState instanceof PlaceholderState) {
            this.target.ywELPM7ksIQHZWYq6Md(((PlaceholderState) this.state).drawable);
        } else if (viewState instanceof DrawableFailure) {
            // Failure states supply their drawable through getDrawable rather than a field.
            this.target.ywELPM7ksIQHZWYq6Md(viewState.getDrawable());
        }
    }
}
