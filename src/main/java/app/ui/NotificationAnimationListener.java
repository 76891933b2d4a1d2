package app.ui;

/** An AnimationCallback that runs an action at the end. */
public final class NotificationAnimationListener implements AnimationCallback {
    public final Runnable onEnd;

    public NotificationAnimationListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void notifyEnd() {
        onEnd.run();
    }
}
