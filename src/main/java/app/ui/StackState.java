/*
 * An immutable, untyped pair; callers cast content and overlay to the types they expect.
 */
package app.ui;

// The two values a stack update carries: the content and the overlay it applies to.
public final class StackState {
    public final Object content;
    public final Object overlay;

    public StackState(Object content, Object overlay) {
        this.content = content;
        this.overlay = overlay;
    }
}
