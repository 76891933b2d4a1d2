/*
 * Base for clickable icon tiles; the constructor settles the tile's id and keeps the item and
 * widget defaults for subclasses.
 */
package app.ui;

import android.view.View;

// A home-list tile showing an icon item; its view type picks the tile holder (TileHolderFactory)
// and a click on the tile reaches onClick.
public abstract class LaunchBase extends ViewState {
    public final IconItem item;
    public final WidgetDefaults widgetDefaults;

    // mask bit 4: no id given, a fresh one is taken from IdGenerator.
    public LaunchBase(int viewType, IconItem item, long id, WidgetDefaults widgetDefaults, int mask) {
        // Example: mask 4 or 5 ignores id and takes the next counter value; mask 0 or 3 keeps the
        // given id.
        super(viewType, (mask & 4) != 0 ? IdGenerator.nextId.getAndIncrement() : id);
        this.item = item;
        this.widgetDefaults = widgetDefaults;
    }

    public abstract void onClick(TaskTarget taskTarget, TileHolder holder, View view);
}
