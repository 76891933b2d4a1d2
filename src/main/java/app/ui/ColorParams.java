/*
 * A mutable holder of four Custom Tabs colors. kind is fixed at construction, and the color fields
 * are plain Objects filled in afterwards.
 */
package app.ui;

// Custom Tabs colours (toolbar, secondary toolbar, navigation bar, navigation bar divider); null means unset.
public final class ColorParams {
    public final int kind;
    public Object toolbarColor;
    public Object secondaryColor;
    public Object navigationColor;
    public Object bottomColor;

    public ColorParams(int kind) {
        this.kind = kind;
    }
}
