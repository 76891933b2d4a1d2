/*
 * An abstract receiver with one write method per kind of stored item, plus a lookup by id;
 * subclasses decide where the writes go.
 */
package app.ui;

// Where a reload of the stored items writes them back: icons, shortcuts, widget parameters, built-in icons and widgets.
public abstract class ItemSink {
    /**
     * This field is final and public, so it is available to every subclass for the sink's whole
     * life.
     */
    public final BuiltInIconFactory builtInIcons;

    public ItemSink(BuiltInIconFactory builtInIcons) {
        this.builtInIcons = builtInIcons;
    }

    public abstract void putIcon(IconEntry entry);

    public abstract void putShortcut(ShortcutEntry entry);

    public abstract void putWidgetParams(WidgetParams params);

    public abstract void putBuiltInIcon(Object icon);

    public abstract void putWidget(WidgetInfo widget);

    // The stored item with this id.
    public abstract Object getItem(long id);
}
