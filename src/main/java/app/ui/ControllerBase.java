/*
 * Adapts WorkManager's ConstraintTracker to abstract hooks. The tracker's start, stop and
 * initial-state calls are final here and forward to onStart, onStop and currentState, so
 * subclasses override only those hooks and report changes through notifyState.
 */
package app.ui;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// WorkManager's ConstraintTracker under the names its trackers here use: onStart/onStop begin and end
// tracking, currentState is read when the first listener comes, notifyState passes a new state on.
public abstract class ControllerBase extends ConstraintTracker<Object> {
    public final Context context;

    public ControllerBase(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // Read from getAppContext, so it holds the application context kept by the tracker, not
        // the context passed in.
        this.context = getAppContext();
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract Object currentState();

    public final void notifyState(Object state) {
        // ConstraintTracker notifies listeners only when the new state differs from the current
        // one.
        setState(state);
    }

    @Override
    public final Object getInitialState() {
        return currentState();
    }

    @Override
    public final void startTracking() {
        onStart();
    }

    @Override
    public final void stopTracking() {
        onStop();
    }
}
