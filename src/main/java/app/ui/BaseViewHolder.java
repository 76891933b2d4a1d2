/*
 * Every default hook does nothing except unbind, which drops the bound view model. Subclasses
 * override only the hooks they need.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView.ViewHolder with the bind/unbind, event and recycle hooks the list adapters call.
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    // The view model bound to this holder, if any.
    public Object viewModelHolder;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ListItem item) {
    }

    public void unbind() {
        this.viewModelHolder = null;
    }

    public void onEvent(ViewEvent event) {
    }

    public void onRecycled() {
    }
}
