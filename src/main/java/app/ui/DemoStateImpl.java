/*
 * Keeps the demo level in a plain field and copies it into a StateFlow only when refreshState is
 * called. Setting demoLevel alone therefore notifies no observer.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The demo mode: a demo level (null when off) that is published to observers on refreshState.
public final class DemoStateImpl {
    public Integer demoLevel;
    /**
     * Starts as null, which matches an inactive demo.
     */
    public final MutableStateFlow<Integer> state = StateFlowKt.MutableStateFlow(null);

    public boolean isActive() {
        return demoLevel != null;
    }

    // Publishes the current demo level.
    public void refreshState() {
        state.setValue(demoLevel);
    }
}
