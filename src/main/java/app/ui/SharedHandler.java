/*
 * Without an equals of its own, a marker matches only itself, so two instances of the same kind
 * stay distinct.
 */
package app.ui;

// A shared marker object (CoroutineLauncher.SHARED_HANDLER); kind tells markers apart in toString.
public final class SharedHandler {
    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SharedHandler(" + kind + ")";
    }
}
