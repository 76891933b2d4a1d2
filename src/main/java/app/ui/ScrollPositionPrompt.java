/*
 * Holds the waiter, the saved scroll state and the dialog manager for one prompt, plus a busy flag
 * with a getter and a setter.
 */
package app.ui;

// A shown prompt waiting for a list's scroll position: on confirm the waiter gets the position held
// in state, the prompt's dialog is dismissed and busy is cleared.
public final class ScrollPositionPrompt {
    // The waiter resumed with the ScrollAction.
    public final ResultListener2 listener;
    public final ScrollState state;
    // The dialog manager showing the prompt.
    public final CoroutineContextHolder scope;
    /**
     * False at construction; only setBusy changes it.
     */
    private boolean busy;

    public ScrollPositionPrompt(ResultListener2 listener, ScrollState state, CoroutineContextHolder scope) {
        this.listener = listener;
        this.state = state;
        this.scope = scope;
    }

    public final boolean isBusy() {
        return busy;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
