/*
 * Wraps one home state event as a function that a listener set can apply to each listener. The
 * kind chooses which HomeStateListener callback receives the state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Notifies a listener about the home state: kind 0 is an IME height change, other kinds a layout change.
public final class HomeStateNotifier implements Function1<Object, Unit> {
    public final HomeStateImpl state;
    public final int kind;

    public HomeStateNotifier(HomeStateImpl state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object listener) {
        // Objects that do not implement HomeStateListener are skipped without error.
        if (listener instanceof HomeStateListener) {
            if (kind == 0) {
                ((HomeStateListener) listener).onImeHeightChanged(state);
            } else {
                ((HomeStateListener) listener).onHomeStateChanged(state);
            }
        }
        // Unit is returned whether or not the listener was called.
        return Unit.INSTANCE;
    }
}
