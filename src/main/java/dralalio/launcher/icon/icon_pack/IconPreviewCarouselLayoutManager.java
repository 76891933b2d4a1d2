/*
 * A looping carousel layout manager that skips layout entirely when there are no items, so the
 * base class only lays out non-empty lists.
 */
package dralalio.launcher.icon.icon_pack;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.State;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class IconPreviewCarouselLayoutManager extends LoopingLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, State state) {
        if (state.getItemCount() != 0) {
            super.onLayoutChildren(recycler, state);
        }
    }
}
