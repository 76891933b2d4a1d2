/*
 * An immutable ViewEvent value whose icon, title and subtitle are fixed at construction and
 * exposed as final fields.
 */
package app.ui;

// A list row with an icon, a title and an optional second line, as its view holder binds it.
public class ThumbnailState implements ViewEvent {
    public final EngineIcon icon;
    public final CharSequence title;
    public final CharSequence subtitle;

    public ThumbnailState(EngineIcon icon, CharSequence title, CharSequence subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
