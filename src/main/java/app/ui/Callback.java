/*
 * Holds several mutable boolean flags for lambdas and their callers to share. call is a hook that
 * subclasses can override.
 */
package app.ui;

// A mutable flag shared between a lambda and its caller (Kotlin's Ref.BooleanRef), plus a hook to call.
public class Callback {
    public boolean handled;
    public boolean scrolled;
    public boolean zip64Seen;
    public boolean value;

    // Runs the callback; the plain flag holder has nothing to run.
    public void call() {
    }
}
