/*
 * Only fixes started to false, so the shared body calls onTossEnded.
 */
package app.ui;

// Tells the screen on the main thread that the tossed coin has landed.
public final class ViewRestoreTask extends ViewAnimationTask {
    public ViewRestoreTask(CoroutineScopeHolder holder, kotlin.coroutines.Continuation completion) {
        super(holder, completion, false);
    }
}
