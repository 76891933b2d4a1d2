/*
 * A stateless singleton, told apart from other keys only by identity.
 */
package app.ui;

// The key of a plain action row of the icon pack sheet.
public final class PlainRowStyle {
    public static final PlainRowStyle INSTANCE = new PlainRowStyle();

    private PlainRowStyle() {
    }
}
