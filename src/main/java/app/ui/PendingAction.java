/*
 * run takes the host plus a continuation that receives its result.
 */
package app.ui;

// Work left for an activity to do once it is back (a suspend block run on the activity).
public interface PendingAction {
    Object run(InputHost host, kotlin.coroutines.Continuation completion);
}
