/*
 * Holds the pieces the swap screen is assembled from as final fields. Only content is typed; the
 * other four are plain Objects that users must cast.
 */
package app.ui;

// What the home screen's swap screen is built from: the collaborators payload and the screen's helpers.
public final class DialogCallbacks {
    public final Payload content;
    public final Object overlay;
    public final Object listeners;
    public final Object sections;
    public final Object extras;

    public DialogCallbacks(Payload content, Object overlay, Object listeners, Object sections, Object extras) {
        this.content = content;
        this.overlay = overlay;
        this.listeners = listeners;
        this.sections = sections;
        this.extras = extras;
    }
}
