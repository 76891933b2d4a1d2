/*
 * Immutable pair; image is typed Object, so any source Coil can load passes through untouched.
 */
package app.ui;

// A promotion to show in a promotion row: its title and its image (anything Coil loads: URL, Uri, resource).
public final class PromoEvent implements ViewEvent {
    public final CharSequence title;
    public final Object image;

    public PromoEvent(CharSequence title, Object image) {
        this.title = title;
        this.image = image;
    }
}
