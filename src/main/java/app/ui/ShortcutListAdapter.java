/*
 * An adapter over AppShortcutItem rows. createViewHolder gives every row an ItemViewHolder tied to
 * this adapter, and the adapter keeps the coroutine scope and icon loader fixed for its lifetime.
 */
package app.ui;

import android.view.View;

import java.util.List;

// A list of an app's shortcuts shown as icons: icons load in scope, a click starts the shortcut.
public final class ShortcutListAdapter extends BaseListAdapter implements ItemHost {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final IconLoader iconLoader;

    public ShortcutListAdapter(kotlinx.coroutines.CoroutineScope scope, IconLoader iconLoader, List items) {
        super(AppShortcutItem.class, items);
        this.scope = scope;
        this.iconLoader = iconLoader;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new ItemViewHolder(this, view);
    }
}
