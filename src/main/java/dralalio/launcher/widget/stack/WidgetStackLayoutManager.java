package dralalio.launcher.widget.stack;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PageState;

// Lays a widget stack out horizontally, a set number of widgets to the visible width.
public class WidgetStackLayoutManager extends LinearLayoutManager implements PageState {
    // How many widgets share the visible width.
    private int perPage = 1;

    public WidgetStackLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void setCurrentPage(int currentPage) {
        int value = Math.max(1, currentPage);
        if (value != perPage) {
            perPage = value;
            requestLayout();
        }
    }

    @Override
    public int getPageCount() {
        return perPage;
    }

    // Position of the first widget shown, 0 when none is laid out.
    @Override
    public int getCurrentPage() {
        int first = findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = findFirstVisibleItemPosition();
        }
        return Math.max(first, 0);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / perPage;
        if (width > 0) {
            lp.width = width;
        }
        return super.checkLayoutParams(lp);
    }
}
