/*
 * Immutable value describing one stack update; ScreenRefresh builds non-full ones from a stack's
 * content and overlay.
 */
package app.ui;

// One update of the screen stack: whether it replaces everything, and the content and overlay it applies to.
public final class ScreenUpdate {
    public final boolean full;
    public final Object content;
    public final Object overlay;

    public ScreenUpdate(boolean full, Object content, Object overlay) {
        this.full = full;
        this.content = content;
        this.overlay = overlay;
    }
}
