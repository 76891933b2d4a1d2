/*
 * Routes every RecyclerView adapter event to one private handler, which posts a background-alpha
 * update for the binder's owner view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Watches a list binder's adapter: any change re-checks the background once the list has laid out again.
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final RecyclerBinder binder;

    public DataChangeObserver(int kind, RecyclerBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    /**
     * binder.owner must be a View, or the cast throws ClassCastException. The update runs later on
     * that view's message queue, so several events in a row queue several updates.
     */
    private void changed() {
        ((View) binder.owner).post(() -> RecyclerBinder.updateBackgroundAlpha(binder));
    }

    @Override
    public void onChanged() {
        changed();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        changed();
    }
}
