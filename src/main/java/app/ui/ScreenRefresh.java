/*
 * Runnable whose kind chooses the work. For kind 1, target is cast to a ScreenStack, and the stack
 * is given a non-full update built from its state's content and overlay. Other kinds do nothing.
 */
package app.ui;

// A queued screen-stack refresh; kind 1 applies a partial update of the stack's current state.
public final class ScreenRefresh implements Runnable {
    public final int kind;
    public final Object target;

    public ScreenRefresh(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ScreenStack stack = (ScreenStack) target;
            stack.apply(new ScreenUpdate(false, stack.items.content, stack.items.overlay));
        }
    }
}
