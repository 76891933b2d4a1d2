/*
 * Runs the locate-then-store step as a hand-written suspend state machine. run resumes a state
 * object it created earlier or builds a new one, then dispatches on its label. Label 0 saves the
 * view model and a weak listener reference and asks LocationSource to locate. Label 1 picks up the
 * Location delivered on resume. finish writes the coordinates to the store, refreshes it and
 * notifies the listener.
 */
package app.ui;

import android.location.Location;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// LocationViewModel.runSuspending: locates the device, stores that place as the weather location
// (with its place name) and then tells the listener, if it is still there (it is held weakly so
// a closed screen is not kept alive), when it is a RefreshListener. Returns the Location.
public final class CurrentLocationFlow {
    private CurrentLocationFlow() {
    }

    public static Object run(LocationViewModel viewModel, Object listener, Continuation continuation) {
        SuspendContinuation4 state;
        // The sign bit marks a continuation being resumed. It is cleared so the switch sees the
        // plain label.
        if (continuation instanceof SuspendContinuation4
                && (((SuspendContinuation4) continuation).flags & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation4) continuation;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation4(viewModel, (ResultListener2) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.flags) {
            case 0: {
                ResultKt.throwOnFailure(state.result);
                state.owner = viewModel;
                state.listenerRef = new WeakReference(listener);
                // The label is set before calling locate, so a suspended call resumes into case 1.
                state.flags = 1;
                Object result = new LocationSource(viewModel.context, viewModel.palette).locate(state);
                // On suspension the marker is passed up, and the Location arrives later through
                // state.result.
                if (result == suspended) {
                    return suspended;
                }
                return finish(state, (Location) result);
            }
            case 1:
                ResultKt.throwOnFailure(state.result);
                return finish(state, (Location) state.result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Location finish(SuspendContinuation4 state, Location location) {
        LocationStoreImpl store = (LocationStoreImpl) state.owner.locationStore;
        store.setLocation(location.getLatitude(), location.getLongitude());
        store.refresh();
        Object listener = state.listenerRef.get();
        if (listener instanceof RefreshListener) {
            ((RefreshListener) listener).refresh();
        }
        return location;
    }
}
