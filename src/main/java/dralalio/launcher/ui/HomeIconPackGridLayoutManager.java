package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

// Grid of an icon pack's icons: a fixed number of columns, headers spanning the row (see its span lookup).
public final class HomeIconPackGridLayoutManager extends GridLayoutManager {
    public final int spanCount;

    public HomeIconPackGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.spanCount = spanCount;
    }
}
