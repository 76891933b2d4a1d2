/*
 * Keeps an item's value up to date by running refreshes as coroutine jobs. At most one job is kept
 * in pendingJob, and each new launch cancels the one before it. Source, set and filter changes and
 * being shown all lead to launchRefresh. That method either launches a RefreshJob or, when the
 * item is unchanged or dirty, only sets needsRefresh for refresh() to act on later.
 * AppsPanelController instances follow other rules: they always launch, refresh on attach and keep
 * their job in clearDirty.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AbstractDeferredModel extends ScopedItem {
    public kotlinx.coroutines.Job pendingJob;
    public boolean needsRefresh;
    /**
     * Every constructor sets this to true, so isEnabled2 passes and onShown always goes on to
     * refreshIfVisible.
     */
    public final boolean refreshWhenVisible;

    public AbstractDeferredModel(Payload payload, ItemKey viewType, int[] resId, boolean lowPriority, ScopedItem scope) {
        super(payload, viewType, resId, lowPriority, scope);
        refreshWhenVisible = true;
    }

    // Bits in mask select defaults: 4 empty ids, 8 not low priority, 0x10 the current screen as parent.
    public AbstractDeferredModel(Payload payload, ItemKey viewType, int[] resId, boolean lowPriority, ScopedItem scope,
            int mask) {
        // Example: mask 0x14 swaps resId for an empty array and scope for the current screen, and
        // keeps lowPriority. The screen manager is read only when bit 0x10 is set.
        this(payload, viewType, (mask & 4) != 0 ? new int[0] : resId, (mask & 8) != 0 ? false : lowPriority,
                (mask & 0x10) != 0 ? ((ScreenStackController) payload.screenManagerLazy.getValue()).getCurrentScreen() : scope);
    }

    public abstract Object computeValue(ResultListener2 scope);

    public final void launchRefresh() {
        // Launches when the item has changed and is not dirty; an AppsPanelController launches in
        // every case.
        if ((hasChanged() && !dirty) || this instanceof AppsPanelController) {
            kotlinx.coroutines.Job pendingJob = this.pendingJob;
            if (pendingJob != null) {
                // Cancelling first leaves only the newest launched job live.
                pendingJob.cancel(null);
            }
            this.pendingJob = CoroutineLauncher2.launch(
                    this.getSessionScope(),
                    null,
                    new RefreshJob(this, null),
                    3
            );
        } else {
            // Otherwise the refresh is deferred, and refresh() later reacts to this flag.
            this.needsRefresh = true;
        }
    }

    public boolean isEnabled2() {
        return refreshWhenVisible;
    }

    public void refresh2() {
        this.launchRefresh();
    }

    public final void refreshIfVisible() {
        boolean result = false;
        // An unchanged AppsPanelController is only flagged, and every other case goes to
        // launchRefresh.
        if (this instanceof AppsPanelController
                && !this.hasChanged()
        ) {
            result = true;
        }
        if (result) {
            this.needsRefresh = true;
        } else {
            this.refresh2();
        }
    }

    public void onSourceChanged(SourceChange change) {
        this.launchRefresh();
    }

    @Override
    public void onSetsChanged(Set<Integer> set, Set<Integer> set2, Set<Integer> set3) {
        this.refresh2();
    }

    @Override
    public void onShown() {
        if (this.isEnabled2()) {
            this.refreshIfVisible();
        }
    }

    @Override
    public void refresh() {
        boolean enabled = true;
        if (this instanceof AppsPanelController) {
            // An AppsPanelController relaunches only when a refresh was deferred, while other
            // models relaunch every time. The flag is cleared before the relaunch, so
            // launchRefresh can set it again if it defers once more.
            if (this.needsRefresh == false) {
                enabled = false;
            }
        }
        if (enabled) {
            this.needsRefresh = false;
            this.refresh2();
        }
        super.refresh();
    }

    @Override
    public void clearDirty() {
        this.dirty = false;
        // Other models drop their running job together with the dirty mark.
        if (!(this instanceof AppsPanelController)) {
            kotlinx.coroutines.Job holder = this.pendingJob;
            if (holder != null) {
                holder.cancel(null);
            }
            this.pendingJob = null;
        }
    }

    @Override
    public void attach() {
        super.attach();
        if (this instanceof AppsPanelController) {
            this.refresh2();
        }
    }

    @Override
    public void onFiltered(FeedList key, List before, List after, Collection removed, Collection visible, boolean listChanged) {
        if (!listChanged) {
            this.refresh2();
        }
    }
}
