/*
 * Draws fixed 8 dp dots with 4 dp side margins and ignores layout attributes such as dotsColor and
 * dotsSize, which the library's WormDotsIndicator reads; no worm slides between dots, the filled
 * dot jumps once a scroll passes half a page.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

// Stands in for the dotsindicator library's WormDotsIndicator: one dot per page, the current page's
// dot filled and the others outlined.
public class WormDotsIndicator extends BaseDotsIndicator {
    private int dotColor = Color.WHITE;
    private int current = -1;

    public WormDotsIndicator(Context context) {
        super(context);
        init();
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setDotIndicatorColor(int color) {
        dotColor = color;
        refreshDots();
    }

    @Override
    public void refreshDots() {
        if (pager == null) {
            return;
        }
        int count = pager.isEmpty() ? 0 : pager.getCount();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            final int page = getChildCount();
            dot.setOnClickListener(v -> {
                if (dotsClickable && pager != null && page < pager.getCount()) {
                    pager.setCurrentItem(page, true);
                }
            });
            addView(dot, lp);
        }
        current = -1;
        select(pager.getCurrentItem());
    }

    private void select(int page) {
        if (page == current) {
            return;
        }
        current = page;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            if (i == page) {
                shape.setColor(dotColor);
            } else {
                shape.setStroke((int) Math.max(1, density), dotColor);
            }
            getChildAt(i).setBackground(shape);
            getChildAt(i).setClickable(dotsClickable);
        }
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset) {
        select(positionOffset > 0.5f ? position + 1 : position);
    }
}
