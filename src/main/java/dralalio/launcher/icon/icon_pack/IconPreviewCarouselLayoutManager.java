package dralalio.launcher.icon.icon_pack;

import androidx.recyclerview.widget.gOwfrqxO6dhypeY;

import app.LayoutState;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class IconPreviewCarouselLayoutManager extends LoopingLayoutManager {
    @Override
    public final void It8i01Qpxo3eBzif53BuSQ1Cbwk3G(gOwfrqxO6dhypeY recycler, LayoutState state) {
        // Layout is skipped with no items, so the looping base class never lays out an empty
        // adapter.
        if (state.getItemCount() != 0) {
            super.It8i01Qpxo3eBzif53BuSQ1Cbwk3G(recycler, state);
        }
    }
}
