/*
 * Holds the state of a suspended LocationViewModel.runSuspending call. Each time it resumes, it
 * stores the incoming result and calls runSuspending again with itself.
 */
package app.ui;

import java.lang.ref.WeakReference;

// Continuation state for LocationViewModel.runSuspending

public final class SuspendContinuation4 extends BaseRequest {

    public Object result;
    public int flags;
    public WeakReference listenerRef;
    public LocationViewModel owner;
    public final LocationViewModel viewModel;

    public SuspendContinuation4(LocationViewModel viewModel, ResultListener2 listener) {
        super(listener);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits, so flags becomes negative after any resume.
        this.flags |= Integer.MIN_VALUE;
        // Passes null as the middle argument, and this object as the continuation to pick up from.
        return LocationViewModel.runSuspending(this.viewModel, null, this);
    }
}
