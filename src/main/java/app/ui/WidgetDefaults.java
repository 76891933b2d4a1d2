/*
 * Holds two shared SimpleWidgetDefaults, each built once under its own name.
 */
package app.ui;

// How an item is sized and launched; DEFAULT follows the grid, FIXED keeps a fixed height.
public abstract class WidgetDefaults {
    public static final SimpleWidgetDefaults DEFAULT = new SimpleWidgetDefaults("DEFAULT");
    public static final SimpleWidgetDefaults FIXED = new SimpleWidgetDefaults("FIXED");
}
