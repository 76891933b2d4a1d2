package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// Stands in for the dotsindicator library's BaseDotsIndicator: a row of page dots driven by a Pager.
public abstract class BaseDotsIndicator extends LinearLayout {

    // The paged view the dots follow.
    public interface Pager {
        int getCount();

        int getCurrentItem();

        boolean isEmpty();

        void setCurrentItem(int item, boolean smoothScroll);

        // The listener is told the position and offset while the pager scrolls.
        void addOnPageChangeListener(OnPageChangeListenerHelper listener);

        void removeOnPageChangeListener();
    }

    // Told of page scrolling by a Pager.
    public interface OnPageChangeListenerHelper {
        void onPageScrolled(int position, float positionOffset);
    }

    protected Pager pager;
    protected boolean dotsClickable = true;

    public BaseDotsIndicator(Context context) {
        super(context);
    }

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(Pager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener();
        }
        this.pager = pager;
        pager.addOnPageChangeListener((position, offset) -> onPageScrolled(position, offset));
        refreshDots();
    }

    public Pager getPager() {
        return pager;
    }

    public void setDotsClickable(boolean clickable) {
        this.dotsClickable = clickable;
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    // Rebuilds the dots to the pager's page count and current page.
    public abstract void refreshDots();

    protected abstract void onPageScrolled(int position, float positionOffset);
}
