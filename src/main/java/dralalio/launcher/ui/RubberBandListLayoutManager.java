package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RubberBandCallback;

// A linear layout manager for a list inside a RubberBandLayout: a scroll back first relaxes the stretched band.
public class RubberBandListLayoutManager extends LinearLayoutManager {
    public final RubberBandCallback callback;

    public RubberBandListLayoutManager(Context context, RubberBandCallback callback, int orientation) {
        super(context, orientation, false);
        this.callback = callback;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int relaxed = callback.relax(dx, true);
        return relaxed + super.scrollHorizontallyBy(dx - relaxed, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int relaxed = callback.relax(dy, false);
        return relaxed + super.scrollVerticallyBy(dy - relaxed, recycler, state);
    }
}
