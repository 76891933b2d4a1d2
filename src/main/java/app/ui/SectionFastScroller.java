/*
 * Draws a vertical strip of section labels beside a list, and a press on the strip scrolls the
 * list to the section under the finger. setSections and onScrolled feed updateLayout, which works
 * out the bar's rest position, height and text size from the host layout, measures labels and
 * publishes bar bounds to observers. updateBarRect then derives barRect and the per-section
 * metrics that onTouch, draw and updateHandlePosition read. A press sets pressed and
 * pressedSection through pressAt; followTouch eases barTop toward the finger,
 * scrollToPressedSection moves the list while the handler keeps reposting scrollRunnable, and
 * release clears this shared state. Two ValueAnimators that receive this instance animate
 * visibility and press progress.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import java.util.HashMap;
import java.util.List;

public final class SectionFastScroller implements ItemListener {
    public static final SectionFastScrollerCompanion Companion = new SectionFastScrollerCompanion();
    /**
     * Bar top chosen by updateLayout; barTop is set to it except while pressed, when followTouch
     * moves barTop instead.
     */
    public float restTop;
    /**
     * Zero means draw draws nothing; otherwise it scales the text alpha from 0 to 255.
     */
    public float visibilityProgress;
    public boolean touchActive;
    /**
     * Multiplies the bulge curve to get the sideways shift of labels and the handle; release
     * without animation sets it straight to zero.
     */
    public float pressOffset;
    public boolean scrolling;
    /**
     * Width of the bulge curve in getBulgeOffset; zero turns the bulge off.
     */
    public float bulgeSpread;
    public int scrollOffset;
    public boolean settling;
    public boolean pressed;
    public float maxBottom;
    public float barHeight;
    public float textOffsetY;
    public float barLeft;
    public float viewWidth;
    /**
     * Null until the first updateVisibility call, so that call always starts or reverses the
     * animator.
     */
    public Boolean shown;
    public float dotOffsetY;
    public float touchY;
    public float barTop;
    public float dotOffsetX;
    public float dotSize;
    public float sectionHeight;
    public float pressProgress;
    public Section pressedSection;
    /**
     * Blend weight used by followTouch and getBulgeOffset; the fraction of the target taken on
     * each step.
     */
    public float easingFactor;
    public float minTop;
    public float edgeInset;
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle handle;
    public final ListScroller listScroller;
    public final ItemState itemState;
    public final HostHolder hostHolder;
    public final DrawerController drawerController;
    public final Context context;
    public final Resources resources;
    public final SectionTextHelper textHelper;
    public final float barWidth;
    public final float pressedOffset;
    public final float handleMargin;
    public final float handleDiameter;
    public final float handleRadius;
    public final float textSize;
    public final float fallbackTextSize;
    public final Paint textPaint;
    public final float fontScale;
    /**
     * Caches measured widths keyed by label in its HashMap source, with lastValue holding the
     * widest width seen.
     */
    public final ValueCursor labelWidths;
    public ScrollbarTouchState touchState;
    /**
     * -1 while no section is pressed, so the first pressAt always counts as a change of section.
     */
    public int pressedIndex;
    public RectF barRect;
    public RectF gestureRect;
    public final ValueAnimator visibilityAnimator;
    public final ValueAnimator pressAnimator;
    /**
     * Raw list of Section objects; an empty list disables layout, drawing and touch handling.
     */
    public List sections;
    public final Handler handler;
    public final ScrollbarRunnable scrollRunnable;
    public final MutableValue boundsData;
    public final MutableValue bounds;
    public final GestureTracker gestureTracker;

    /**
     * Reads sizes from resources and builds the text paint and both animators; the bar has no
     * geometry until updateLayout runs with sections.
     */
    public SectionFastScroller(final ScrollbarView scrollbarView, final ScrollbarHandle scrollbarHandle, final ListScroller listScroller, final ItemState sectionPresenter, final HostHolder scrollState, final CoinFlipConfig coinFlipConfig, final DrawerController drawerController, final TextSourceProvider textSourceProvider) {
        this.scrollbarView = scrollbarView;
        this.handle = scrollbarHandle;
        this.listScroller = listScroller;
        this.itemState = sectionPresenter;
        this.hostHolder = scrollState;
        this.drawerController = drawerController;
        final Context context = scrollbarView.getContext();
        this.context = context;
        final Resources resources = scrollbarView.getResources();
        this.resources = resources;
        this.textHelper = new SectionTextHelper(context, textSourceProvider.textSource);

        this.barWidth = resources.getDimension(R.dimen.scrollbar_width);
        this.pressedOffset = resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.handleMargin = resources.getDimension(R.dimen.scrollbar_handle_margin);
        final float dimension = resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleDiameter = dimension;
        // Half the diameter, subtracted from the handle's y so the handle is centred on its target
        // point.
        this.handleRadius = dimension / 2.0f;
        this.textSize = resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        this.fallbackTextSize = resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);
        final Paint paint = new Paint();
        paint.setColor(scrollbarView.getTextColorOnWallpaper());
        paint.setAntiAlias(true);
        // The config is cast to WallpaperHost to get the font set, whose typeface and scale are
        // both used for labels.
        final WallpaperHost wallpaperHost = (WallpaperHost)coinFlipConfig;
        paint.setTypeface(wallpaperHost.getFontSet().fontInfo.typeface);
        final int textShadowColorOnWallpaper = scrollbarView.getTextShadowColorOnWallpaper();
        // A shadow layer is added only when the shadow colour is not fully transparent.
        if (Color.alpha(textShadowColorOnWallpaper) > 0) {
            paint.setShadowLayer((float)resources.getInteger(R.integer.shadow_radius), 0.0f, (float)resources.getInteger(R.integer.shadow_dy), textShadowColorOnWallpaper);
        }
        this.textPaint = paint;
        this.fontScale = wallpaperHost.getFontSet().fontInfo.scale;
        this.labelWidths = new ValueCursor();
        this.touchState = ScrollbarTouchState.IDLE;
        this.pressedIndex = -1;
        this.barRect = new RectF();
        this.gestureRect = new RectF();
        // Both animators run from 0 to 1 over the press duration, so reverse() plays them back
        // toward 0.
        final ValueAnimator u = ValueAnimator.ofFloat(0.0f, 1.0f);
        u.setDuration((long)resources.getInteger(R.integer.scrollbar_animation_time_press));
        final EasingInterpolator interpolator = TypefaceHolder.interpolator;
        u.setInterpolator(interpolator);
        u.addUpdateListener(new AnimatorUpdateAction(this, u, 0));
        this.visibilityAnimator = u;
        final ValueAnimator v = ValueAnimator.ofFloat(0.0f, 1.0f);
        v.setDuration((long)resources.getInteger(R.integer.scrollbar_animation_time_press));
        v.setInterpolator(interpolator);
        v.addUpdateListener(new AnimatorUpdateAction(this, v, 1));
        v.addListener(new AnimatorAction(3, this));
        this.pressAnimator = v;
        // An empty list until setSections, so isEmpty checks hold before any data arrives.
        this.sections = EmptyList.INSTANCE;
        this.handler = new Handler(Looper.myLooper());
        this.scrollRunnable = new ScrollbarRunnable(this, 0);
        // One MutableValue held in two fields; both boundsData and bounds refer to the same
        // object.
        final MutableValue l = new MutableValue();
        this.boundsData = l;
        this.bounds = l;
        this.gestureTracker = new GestureTracker();
    }

    /**
     * Recomputes bar limits, height, text size and rest top from the host layout; with no sections
     * it publishes null bounds and only redraws.
     */
    public final void updateLayout() {
        final boolean hasSections = !this.sections.isEmpty();
        final MutableValue boundsData = this.boundsData;
        if (hasSections) {
            final HostHolder it = this.hostHolder;
            this.minTop = ((HostLayout)it).insets.top;
            final HostLayout layout = (HostLayout)it;
            final int height = layout.height;
            final HostInsets insets = layout.insets;
            final float bottomLimit = height - insets.bottom;
            final float insetTop = insets.top;
            // maxBottom is never above insets.top, so maxBottom - minTop is never negative. For
            // example, height 2000 with insets top 80 and bottom 100 gives maxBottom 1900.
            this.maxBottom = bottomLimit < insetTop ? insetTop : bottomLimit;
            final Resources resources = this.resources;
            final float deadzoneX = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            // Gesture area runs between the two horizontal deadzones and from the top of the
            // bottom gesture inset downward without limit.
            this.gestureRect = new RectF(deadzoneX,
                    layout.height - layout.gestureInsets.bottom,
                    this.viewWidth - deadzoneX, Float.MAX_VALUE);
            final int size = this.sections.size();
            final float sectionCount = size;
            // Preferred height is the per-section maximum times the count, rounded up, and is then
            // bounded by half and all of the available height (max / 2 is integer division).
            final int preferredHeight = MathUtils.roundUp(resources.getDimension(R.dimen.scrollbar_max_section_size) * sectionCount);
            final int max = (int)(this.maxBottom - this.minTop);
            final float height2 = this.barHeight = MathUtils2.clamp(preferredHeight, max / 2, max);
            float m = this.textSize;
            final float c = this.fontScale;
            // Fall back to a smaller text size when the labels do not fit the bar
            if (!(height2 >= sectionCount * m * c)) {
                m = this.fallbackTextSize;
            }
            final Paint b = this.textPaint;
            final float currentTextSize = b.getTextSize();
            final float scaledTextSize = m * c;
            final ValueCursor widths = this.labelWidths;
            // Only a change of text size clears the width cache and recomputes dotSize as 1.2
            // times the base size times the font scale.
            if (scaledTextSize != currentTextSize) {
                b.setTextSize(scaledTextSize);
                ((HashMap)widths.source).clear();
                widths.lastValue = 0.0f;
                this.dotSize = m * 1.2f * c;
            }
            // Only TextSectionLabel labels are measured; lastValue keeps the widest one.
            if (widths.isEmpty() && size > 0) {
                final List list = this.sections;
                final HashMap widthMap = (HashMap)widths.source;
                if (widthMap.isEmpty() && !list.isEmpty()) {
                    final int count = list.size();
                    for (int index = 0; index < count; index++) {
                        final SectionLabel label = ((Section)list.get(index)).label;
                        if (label instanceof TextSectionLabel) {
                            final float measured = b.measureText(((TextSectionLabel)label).text);
                            widthMap.put(label, measured);
                            widths.lastValue = Math.max(widths.lastValue, measured);
                        }
                    }
                }
            }
            // The preferred top sits 1.1 times the list offset below minTop, and the lower limit
            // is the recommended bottom padding above the bottom edge, capped at maxBottom.
            final float offsetTop = layout.listOffset * 1.1f;
            final float bottomPadding = DimenUtils.getDimension(this.context, R.dimen.scrollbar_recommended_bottom_padding);
            final float p4 = this.minTop;
            final float p5 = offsetTop + p4;
            float o2 = layout.height - bottomPadding;
            final float o = this.maxBottom;
            if (o2 > o) {
                o2 = o;
            }
            final float barHeight = this.barHeight;
            float top;
            // When the bar does not fit between the preferred top and the lower limit, it is
            // pinned above the limit but not above minTop. If it then has no more room above than
            // below, it is centred between minTop and maxBottom. Otherwise it is centred between
            // the preferred top and the lower limit. Example: minTop 80, offset 100, limit 1850,
            // bar 1300 gives 190 + 1300 <= 1850, so top is (190 + 1850 - 1300) / 2 = 370.
            if (p5 + barHeight > o2) {
                top = o2 - barHeight;
                if (top < p4) {
                    top = p4;
                }
                if (!(top - p4 > o - (top + barHeight))) {
                    top = (p4 + o - barHeight) / 2;
                }
            }
            else {
                top = (p5 + o2 - barHeight) / 2;
            }
            this.restTop = top;
            // While pressed, barTop belongs to followTouch, so only the rest value is updated.
            if (!this.pressed) {
                this.barTop = top;
            }
            this.updateBarRect(true);
            // Bounds are built only when something observes them: the rounded-out bar rect, plus a
            // copy moved to x = 0 with the same size.
            if (boundsData.hasObservers()) {
                final Rect rect = new Rect();
                float rectTop;
                new RectF(this.barLeft, rectTop = this.restTop, this.viewWidth, this.barHeight + rectTop).roundOut(rect);
                final Rect rect2 = new Rect(rect);
                rect2.offsetTo(0, rect2.top);
                boundsData.setValue(new ScrollbarBounds(rect2, rect));
            }
        }
        else {
            if (boundsData.hasObservers()) {
                boundsData.setValue(null);
            }
            // Redraws so a bar drawn for earlier sections disappears.
            this.scrollbarView.invalidate();
        }
    }

    /**
     * With no pressed section it returns the touch state to idle and does not repost, which ends
     * the repeating cycle. Otherwise, while pressed, it scrolls the list and then reposts
     * scrollRunnable after 64 ms.
     */
    public final void scrollToPressedSection() {
        final Section pressedSection = this.pressedSection;
        if (pressedSection == null) {
            this.touchState = ScrollbarTouchState.IDLE;
            return;
        }
        if (this.pressed) {
            final ItemState itemState = this.itemState;
            boolean enableScroll = true;
            final int position = pressedSection.position;
            final ListScroller listScroller = this.listScroller;
            final SectionListAdapter adapter = itemState.adapter;
            // A position of -1 stands for the start of the list
            if (position == -1) {
                // Resets the item state unless the adapter already reports a reset.
                if (!adapter.isReset()) {
                    itemState.reset();
                }
            }
            else {
                // List scrolling stays enabled only if the item state is enabled and the adapter
                // has an item at its current position.
                if (!itemState.enabled || !adapter.hasItemAt(adapter.getCurrentPosition())) {
                    enableScroll = false;
                }
                final int offset = this.scrollOffset;
                final RecyclerView.LayoutManager layoutManager = listScroller.recyclerView.getLayoutManager();
                LinearLayoutManager manager;
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager)layoutManager;
                }
                else {
                    manager = null;
                }
                // Layout managers that are not linear get no scroll, but marker highlighting and
                // the change notification still run.
                if (manager != null) {
                    manager.scrollToPositionWithOffset(position, offset);
                }
                final MarkerSource markerSource = itemState.markerSource;
                if (markerSource != null) {
                    final List list = markerSource.getMarkers();
                    if (list != null) {
                        // Each marker is highlighted exactly when its label equals the pressed
                        // section's label, which clears the previous highlight.
                        for (final SectionMarker marker : (List<SectionMarker>)list) {
                            marker.setHighlighted(ObjectUtils.areEqual(marker.getLabel(), pressedSection.label));
                        }
                    }
                }
                final int size = adapter.getData().getItems().size();
                // Marks every item as changed so the whole list rebinds.
                adapter.notifyItemRangeChanged(0, size);
            }
            listScroller.setScrollEnabled(enableScroll);
        }
        this.handler.postDelayed(this.scrollRunnable, 64L);
    }

    /**
     * n is the distance from the finger in section heights; the result is 2^(-4n²/spread). With
     * spread 4 this is 1 at n = 0, 0.5 at n = 1 and 1/16 at n = 2. The sign flips in RTL, and the
     * value is scaled by easingFactor while settling. It returns 0 when the spread is zero or when
     * the bar is neither settling nor pressed.
     */
    public final float getBulgeOffset(final float n) {
        final float spread = this.bulgeSpread;
        if (spread != 0.0f && (this.settling || this.pressed)) {
            // Bell-shaped falloff around the touch point
            float pow = (float)Math.pow(2.0, 1.0 / spread * (-4 * n * n));
            if (AppGlobals.isRtl) {
                pow = -pow;
            }
            return this.settling ? pow * this.easingFactor : pow;
        }
        return 0.0f;
    }

    /**
     * With b true, the press animator plays back toward rest; otherwise offset, bulge and bar
     * position snap back at once. In both cases the press state, handle section and list scrolling
     * are reset.
     */
    public final void release(final boolean b) {
        if (!this.pressed) {
            return;
        }
        this.touchState = ScrollbarTouchState.IDLE;
        if (b) {
            this.pressAnimator.reverse();
        }
        else {
            this.pressOffset = 0.0f;
            this.bulgeSpread = 0.0f;
            this.barTop = this.restTop;
            this.updateBarRect(true);
        }
        this.pressedIndex = -1;
        this.pressedSection = null;
        ((LauncherDrawerController)this.drawerController).onReleased(this.scrollbarView);
        this.handle.setCurrentSection(null);
        this.listScroller.setScrollEnabled(true);
        // pressed is cleared before updateVisibility so the bar can hide unless the list is
        // scrolling.
        this.pressed = false;
        this.updateVisibility();
        this.handler.post(new ScrollbarRunnable(this, 1));
    }

    /**
     * While pressed, barTop moves only when the finger is above or below the bar, toward the
     * finger clamped to minTop or maxBottom. Example: rest 370, touch 200, minTop 80, easing 0.3
     * gives 0.3 * 200 + 0.7 * 370 = 319.
     */
    public final void followTouch(final boolean b) {
        if (this.pressed) {
            final float touchY = this.touchY;
            final float barTop = this.barTop;
            if (touchY < barTop) {
                final float minTop = this.minTop;
                final float target = touchY < minTop ? minTop : touchY;
                final float rest = this.restTop;
                final float easingFactor = this.easingFactor;
                this.barTop = target * easingFactor + (1.0f - easingFactor) * rest;
                this.updateBarRect(b);
            }
            else {
                final float height = this.barHeight;
                if (touchY > barTop + height) {
                    final float maxBottom = this.maxBottom;
                    final float target = (touchY > maxBottom ? maxBottom : touchY) - height;
                    final float rest = this.restTop;
                    final float easingFactor = this.easingFactor;
                    this.barTop = target * easingFactor + (1.0f - easingFactor) * rest;
                    this.updateBarRect(b);
                }
            }
        }
        else {
            // Not pressed: each call blends barTop toward restTop; with easing 0.3, 319 becomes
            // 0.3 * 319 + 0.7 * 370 = 354.7.
            final float rest = this.restTop;
            final float barTop = this.barTop;
            final float easingFactor = this.easingFactor;
            this.barTop = barTop * easingFactor + (1.0f - easingFactor) * rest;
            this.updateBarRect(b);
        }
    }

    @Override
    public final void onDragEnd() {
    }

    // Takes the sections to list (label and start position each) and lays the bar out for them.
    public final void setSections(List sections) {
        this.sections = sections;
        ((HashMap) this.labelWidths.source).clear();
        // Layout runs first so visibility is decided against laid-out sections.
        this.updateLayout();
        this.updateVisibility();
    }

    /**
     * A press on the bar picks the section under the finger and scrolls the list to it until the
     * finger lifts; returns whether the event belongs to the bar.
     */
    public final boolean onTouch(final MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down event is ignored when there are no sections or it falls outside the bar,
                // widened by pressedOffset on the left and edgeInset on the right.
                if (this.sections.isEmpty() || y < this.barRect.top || y > this.barRect.bottom
                        || x < this.barRect.left - this.pressedOffset || x > this.barRect.right + this.edgeInset) {
                    return false;
                }
                this.gestureTracker.start(x, y, event.getEventTime());
                this.pressed = true;
                this.touchState = ScrollbarTouchState.PRESSED;
                // Labels two sections from the finger are pushed out a sixteenth as far.
                this.bulgeSpread = 4.0f;
                this.pressAnimator.start();
                this.updateVisibility();
                this.pressAt(y);
                // Posting without delay runs the first scroll right away instead of 64 ms later.
                this.handler.post(this.scrollRunnable);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!this.pressed) {
                    return false;
                }
                this.gestureTracker.move(x, y);
                this.touchState = ScrollbarTouchState.DRAGGING;
                this.pressAt(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.pressed) {
                    return false;
                }
                this.gestureTracker.stop();
                this.release(true);
                return true;
            default:
                // Other actions, such as extra pointers, are claimed only while a press is in
                // progress.
                return this.pressed;
        }
    }

    // The section under y (held to the first and last one) becomes the pressed one.
    private void pressAt(final float y) {
        this.touchY = y;
        final int last = this.sections.size() - 1;
        // Example: bar top 370 with 50px sections and y = 520 gives 150 / 50 = 3. Values above or
        // below the bar are clamped to 0 or the last index.
        final int index = Math.max(0, Math.min(last, (int) ((y - this.barRect.top) / this.sectionHeight)));
        // The handle's section changes only when the index changes; followTouch and the handle
        // position are updated on every call.
        if (index != this.pressedIndex) {
            this.pressedIndex = index;
            this.pressedSection = (Section) this.sections.get(index);
            this.handle.setCurrentSection(this.pressedSection);
        }
        this.followTouch(true);
        this.updateHandlePosition();
    }

    // Draws one label a section down the bar, pushed out beside the finger while pressed.
    public final void draw(final Canvas canvas) {
        if (this.sections.isEmpty() || this.visibilityProgress == 0.0f) {
            return;
        }
        final Paint paint = this.textPaint;
        // Alpha follows visibility progress, so labels fade with the visibility animator.
        paint.setAlpha((int) (255 * this.visibilityProgress));
        paint.setTextAlign(Paint.Align.CENTER);
        final float centerX = this.barRect.centerX();
        for (int i = 0; i < this.sections.size(); i++) {
            final float top = this.barRect.top + i * this.sectionHeight;
            // The bulge argument is the distance from the finger to the label centre, in section
            // heights. The shift is subtracted from centerX, so labels move left, and RTL moves
            // them right through the sign flip in getBulgeOffset.
            final float offset = this.getBulgeOffset((top + this.sectionHeight / 2 - this.touchY) / this.sectionHeight) * this.pressOffset;
            canvas.drawText(String.valueOf(((Section) this.sections.get(i)).label), centerX - offset,
                    top + this.textOffsetY - paint.ascent(), paint);
        }
    }

    /**
     * Rebuilds barRect at barTop against the right edge (left in RTL), inset by edgeInset. It
     * derives section height, text and dot offsets from it, and redraws only when b is true.
     */
    public final void updateBarRect(final boolean b) {
        if (!this.sections.isEmpty()) {
            final boolean isRtl = AppGlobals.isRtl;
            final float width = this.barWidth;
            final float left = isRtl ? this.edgeInset
                    : this.viewWidth - this.edgeInset - width;
            final float top = this.barTop;
            final float right = isRtl ? this.edgeInset + width
                    : this.viewWidth - this.edgeInset;
            final float bottom = this.barHeight + top;
            // The section height is the bar height divided by the number of sections; pressAt and
            // draw depend on it.
            final float sectionHeight = this.sectionHeight = (this.barRect = new RectF(left, top, right, bottom))
                    .height() / this.sections.size();
            final Paint paint = this.textPaint;
            // Vertical padding that centres one text line, from ascent to descent, inside a
            // section.
            this.textOffsetY = (sectionHeight - (paint.descent() - paint.ascent())) / 2;
            final float currentSectionHeight = this.sectionHeight;
            final float dotSize = this.dotSize;
            this.dotOffsetY = (currentSectionHeight - dotSize) / 2.0f;
            this.dotOffsetX = (width - dotSize) / 2.0f;
            this.barLeft = this.barRect.left;
        }
        if (b) {
            this.scrollbarView.invalidate();
        }
    }

    @Override
    public final void onScrolled(final HostHolder hostHolder) {
        // Stores the list offset used as the scroll offset and the inset on the bar's side, then
        // lays the bar out again.
        final HostLayout layout = (HostLayout)hostHolder;
        this.scrollOffset = layout.listOffset;
        final HostInsets insets = layout.insets;
        this.edgeInset = AppGlobals.isRtl ? insets.left : insets.right;
        this.updateLayout();
    }

    @Override
    public final void onPressStart() {
    }

    public final void updateVisibility() {
        boolean visible;
        // Visible only while pressed or scrolling, and only when there are sections.
        if (this.pressed || this.scrolling) {
            final boolean empty = this.sections.isEmpty();
            visible = true;
            if (empty) {
                visible = false;
            }
        }
        else {
            visible = false;
        }
        final Boolean current = this.shown;
        // The animator is touched only when visibility changes, or on the first call.
        if (current == null || !ObjectUtils.areEqual(current, visible)) {
            this.shown = visible;
            final ValueAnimator animator = this.visibilityAnimator;
            if (visible) {
                if (animator.isRunning()) {
                    animator.reverse();
                }
                else {
                    animator.start();
                }
            }
            else {
                animator.reverse();
            }
        }
    }

    @Override
    public final void onScrollIdle() {
    }

    /**
     * Places the handle beside the bar, left of it in LTR and right in RTL, pushed out by
     * pressOffset plus the margin. Vertically it is centred on a point derived from the pressed
     * section and the finger.
     */
    public final void updateHandlePosition() {
        final boolean isRtl = AppGlobals.isRtl;
        final float margin = this.handleMargin;
        float x;
        if (isRtl) {
            final float left = this.barLeft;
            x = this.barRect.width() / 2.0f + left + this.pressOffset + margin;
        }
        else {
            final float left = this.barLeft;
            x = this.barRect.width() / 2.0f + left - this.pressOffset - margin - this.handleDiameter;
        }
        final View view = this.handle;
        view.setX(x);
        final float sectionHeight = this.barRect.height() / this.sections.size();
        final float top = this.barRect.top;
        final float center = (this.pressedIndex + 0.5f) * sectionHeight + top;
        final float touchY = this.touchY;
        // Example: at distance 0.25 the point is center + (0.5)³ / 2 = 0.0625 section heights. At
        // ±0.5 it equals center ± 0.5 section heights, which is exactly touchY, so the handle does
        // not jump where it starts following the finger directly.
        final float distance = (touchY - center) / sectionHeight;
        // Near the pressed section's center the handle snaps towards it with a cubic curve
        view.setY((!(distance > 0.5f) && !(distance < -0.5f) ? (float)Math.pow(distance * 2.0f, 3) / 2.0f * sectionHeight + center
                : touchY) - this.handleRadius);
        view.invalidate();
    }
}
