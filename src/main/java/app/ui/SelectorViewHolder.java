/*
 * Row holder for a list entry that looks up its compound-button selector by id once, at
 * construction, so binding code reuses the cached view.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import dralalio.launcher.R;

public final class SelectorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CompoundButton selector;

    public SelectorViewHolder(android.view.View itemView) {
        super(itemView);
        this.selector = itemView.findViewById(R.id.map_selector);
        TextView title = itemView.findViewById(android.R.id.title);
        TextView summary = itemView.findViewById(android.R.id.summary);
    }
}
