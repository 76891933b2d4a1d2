/*
 * Holds an id, a state listener, size bounds, a retain flag and current and previous lifecycle
 * states. Both constructors start both states at RESUMED and differ only in retainInstance.
 */
package app.ui;

public final class ActivityState {
    public LifecycleState currentState;
    public int id;
    public StateListener listener;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public LifecycleState previousState;
    public boolean retainInstance;

    /**
     * retainInstance starts false, and the four size bounds keep Java's default of 0 until
     * assigned elsewhere.
     */
    public ActivityState(int i, StateListener stateListener) {
        this.id = i;
        this.listener = stateListener;
        this.retainInstance = false;
        LifecycleState resumed = LifecycleState.RESUMED;
        this.currentState = resumed;
        this.previousState = resumed;
    }

    /**
     * Same as the two-argument constructor, except that retainInstance starts true.
     */
    public ActivityState(int i, StateListener stateListener, int i2) {
        this.id = i;
        this.listener = stateListener;
        this.retainInstance = true;
        LifecycleState resumed = LifecycleState.RESUMED;
        this.currentState = resumed;
        this.previousState = resumed;
    }
}
