/*
 * Presents a snapping horizontal RecyclerView as the dots indicator's pager: the count comes from
 * the adapter, the current page from the view the snap helper would settle on, and scroll progress
 * from the total horizontal offset.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

// Lets the page dots follow a snapping widget stack.
public final class WidgetPager implements BaseDotsIndicator.Pager {
    public final RecyclerView recyclerView;
    public final SnapHelper snapHelper;
    private RecyclerView.OnScrollListener listener;

    public WidgetPager(RecyclerView recyclerView, SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public int getCurrentItem() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // No layout manager means no pages are laid out, so 0 is reported, as it also is when
        // nothing is snapped.
        if (lm == null) {
            return 0;
        }
        View snapView = snapHelper.findSnapView(lm);
        return snapView == null ? 0 : lm.getPosition(snapView);
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(item);
        } else {
            recyclerView.scrollToPosition(item);
        }
    }

    @Override
    public void addOnPageChangeListener(BaseDotsIndicator.OnPageChangeListenerHelper helper) {
        // Removes an earlier listener first, so repeated calls never leave two feeding the
        // indicator.
        removeOnPageChangeListener();
        listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int width = rv.getWidth();
                // Before layout the width is 0; returning here avoids an integer division by zero.
                if (width <= 0) {
                    return;
                }
                int offset = rv.computeHorizontalScrollOffset();
                // Each page is taken to be exactly the view's width: width 1000 and offset 2350
                // report page 2, 35% of the way to page 3.
                helper.onPageScrolled(offset / width, (offset % width) / (float) width);
            }
        };
        recyclerView.addOnScrollListener(listener);
    }

    @Override
    public void removeOnPageChangeListener() {
        if (listener != null) {
            recyclerView.removeOnScrollListener(listener);
            listener = null;
        }
    }
}
