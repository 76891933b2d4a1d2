/*
 * Turns a PendingResult's outcome into a succeed or fail call on the TaskCompletion's target. kind
 * selects the behaviour, and 1 is the only kind handled.
 */
package app.ui;

/** Listener of a PendingResult; kind 1: passes the outcome on to a TaskCompletion's target. */
public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onComplete(PendingResult result) {
        if (kind != 1) throw new IllegalStateException("unknown listener kind " + kind);
        TaskCompletion completion = (TaskCompletion) target;
        if (result.isSuccessful()) {
            completion.target.succeed(result.getResult());
        } else {
            Exception e = result.getException();
            // A failure that has no exception still fails the target, with an
            // IllegalStateException in its place.
            completion.target.fail(e != null ? e : new IllegalStateException("Result failed without an exception"));
        }
    }
}
