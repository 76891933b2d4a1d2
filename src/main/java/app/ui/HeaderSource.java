/*
 * Immutable header data. manager and icon are typed Object, so their kinds are set by whoever
 * builds it.
 */
package app.ui;

// The header a dialog manager shows above its dialogs: its text and icon.
public final class HeaderSource {
    public final Object manager;
    public final CharSequence text;
    public final Object icon;

    public HeaderSource(Object manager, CharSequence text, Object icon) {
        this.manager = manager;
        this.text = text;
        this.icon = icon;
    }
}
