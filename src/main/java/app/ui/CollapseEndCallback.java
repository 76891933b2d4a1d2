/*
 * A shared no-op Runnable; the private constructor keeps INSTANCE as the only one.
 */
package app.ui;

// The end action of collapsing an opened wallpaper: nothing is left to do once the view is hidden.
public final class CollapseEndCallback implements Runnable {
    public static final CollapseEndCallback INSTANCE = new CollapseEndCallback();

    private CollapseEndCallback() {
    }

    @Override
    public void run() {
    }
}
