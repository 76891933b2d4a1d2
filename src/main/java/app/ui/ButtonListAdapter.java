/*
 * Passes ButtonItem.class and the items to BaseListAdapter. Every holder is an ItemViewHolder with
 * this adapter as its host, whatever the view type.
 */
package app.ui;

import android.view.View;

import java.util.List;

// A list of button rows (ButtonItem); clicking a row runs its action.
public final class ButtonListAdapter extends BaseListAdapter implements ItemHost {
    public ButtonListAdapter(List items) {
        super(ButtonItem.class, items);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new ItemViewHolder(this, view);
    }
}
