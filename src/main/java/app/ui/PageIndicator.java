/*
 * A plain holder of eight values fixed at construction: content is typed Payload and the other
 * seven are untyped Objects, so code using them must cast; nothing here checks for null.
 */
package app.ui;

// What a pushed item screen is built from: the collaborators payload and the screen's helpers.
public final class PageIndicator {
    public final Payload content;
    public final Object overlay;
    public final Object listeners;
    public final Object sections;
    public final Object cache;
    public final Object extras;
    public final Object flags;
    public final Object state;

    public PageIndicator(Payload content, Object overlay, Object listeners, Object sections, Object cache,
            Object extras, Object flags, Object state) {
        this.content = content;
        this.overlay = overlay;
        this.listeners = listeners;
        this.sections = sections;
        this.cache = cache;
        this.extras = extras;
        this.flags = flags;
        this.state = state;
    }
}
