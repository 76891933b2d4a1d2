/*
 * A FrameLayout that draws a scrollbar track over its children, then lets a section fast scroller
 * paint on top and take the touches it claims. The track's top follows shownOffset, which the
 * inner ScrollAnimator moves and redraws frame by frame. Each inset counts only while its has-flag
 * is set.
 */
package dralalio.launcher.scrollbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// Holds the app list and draws its scrollbar track between the top and bottom insets.
public class ScrollbarView extends FrameLayout {
    public final ScrollAnimator animator = new ScrollAnimator();
    // The section fast scroller drawn over the list; it takes the touches that start on its bar.
    public app.ui.SectionFastScroller fastScroller;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float scrollOffset;
    public float restingOffset;
    public float shownOffset;
    public int insetTop;
    public int insetBottom;
    public boolean hasInsetTop;
    public boolean hasInsetBottom;
    // Edges whose inset changed since the last draw: 1 top, 2 bottom.
    public int invalidFlags;

    public ScrollbarView(Context context) {
        this(context, null);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);
        trackPaint.setColor(0x22FFFFFF);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Every draw clears the changed-inset flags, so they only describe changes since the frame
        // just drawn.
        invalidFlags = 0;
        int width = getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.scrollbar_width);
        // In right-to-left layouts the track hugs the left edge: with a 12 px width on a 1080 px
        // view it spans 1068 to 1080, or 0 to 12 in RTL.
        float right = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? width : getWidth();
        float top = (hasInsetTop ? insetTop : 0) + shownOffset;
        float bottom = getHeight() - (hasInsetBottom ? insetBottom : 0);
        // When the offset and insets leave no height, for example a 40 px top on a 30 px tall
        // view, no track is drawn.
        if (bottom > top) {
            canvas.drawRect(right - width, top, right, bottom, trackPaint);
        }
        if (fastScroller != null) {
            // Drawn after the children and the track, so the fast scroller sits above both.
            fastScroller.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once this returns true the rest of the gesture goes to onTouchEvent instead of the list,
        // and that method forwards it the same way; with no fast scroller the children keep every
        // touch.
        return fastScroller != null && fastScroller.onTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return fastScroller != null && fastScroller.onTouch(event);
    }

    // Moves the shown offset from one value to another.
    public final class ScrollAnimator implements ValueAnimator.AnimatorUpdateListener {
        public float from;
        public float to;
        public boolean running;
        public ValueAnimator valueAnimator;

        public final void start() {
            if (valueAnimator != null) {
                // Cancelling the previous run keeps two animators from writing shownOffset at
                // once.
                valueAnimator.cancel();
            }
            valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(250L);
            valueAnimator.addUpdateListener(this);
            valueAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    running = false;
                }
            });
            valueAnimator.start();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame moves the track's top; from 0 to 40, the top slides down 40 px over the
            // 250 ms run.
            shownOffset = (Float) animation.getAnimatedValue();
            invalidate();
        }
    }

    // Colours of text drawn straight on the wallpaper (section labels): white with a soft shadow.
    public int getTextColorOnWallpaper() {
        return 0xFFFFFFFF;
    }

    public int getTextShadowColorOnWallpaper() {
        return 0x66000000;
    }
}
