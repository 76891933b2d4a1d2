package app.ui;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Display data for one menu row: texts, icons, child entries and the click callback.
 */
public final class MenuItemData {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final List options;
    public final Drawable icon;
    public final Drawable banner;
    public final String id;
    public final List entries;
    public final ChannelFlow stateSet;
    public final long createdAt;
    public final ItemClickListener callback;

    public MenuItemData(long createdAt, CharSequence title, CharSequence subtitle, List options,
                        Drawable icon, IconSpec banner, String id, ArrayList entries, ItemClickListener callback) {
        this.createdAt = createdAt;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.icon = icon;
        // Stores an IconSpec in a Drawable field, so IconSpec must be assignable to Drawable.
        this.banner = banner;
        this.id = id;
        this.entries = entries;
        this.callback = callback;
        // Each item gets its own state flow rather than sharing one between rows.
        this.stateSet = new ChannelFlow(LoadMode.DEFAULT);
    }
}
