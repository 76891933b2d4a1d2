/*
 * Works out the geometry for a full-size view, placed at its parent's top-left, to stand in for a
 * small view, and animates its clip. bounds measures both views, derives a covering scale and a
 * centred crop, and returns the scaled start rectangle; measure repackages that result into Info.
 * clipAnimator installs a RoundedClip as outline provider and interpolates it every frame, and
 * clearClip undoes that.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

// Shared-element style moves between a small view and a full-size one that fills its parent from the top-left
// corner: where the full view must sit and how it is clipped so it looks like the small one, and a clip
// animation (a rounded rectangle outline).
public final class ViewTransitions {
    private ViewTransitions() {
    }

    // The collapse direction of ImageBounds: scale and position (bounds) to shrink to, the clip to start from
    // (the whole view) and to end at (the crop matching the small view).
    public static final class Info {
        public final float scale;
        public final RectF bounds;
        public final RectF startClip;
        public final RectF endClip;

        public Info(float scale, RectF bounds, RectF startClip, RectF endClip) {
            this.scale = scale;
            this.bounds = bounds;
            this.startClip = startClip;
            this.endClip = endClip;
        }
    }

    public static Info measure(View small, View full) {
        ImageBounds b = bounds(small, full);
        return new Info(b.startScale, b.startRect, b.endRect, b.sourceRect);
    }

    public static ImageBounds bounds(View small, View full) {
        int[] smallLocation = new int[2];
        small.getLocationInWindow(smallLocation);
        int[] parentLocation = new int[2];
        View parent = full.getParent() instanceof View ? (View) full.getParent() : full;
        parent.getLocationInWindow(parentLocation);
        // Offsets are relative to the parent, the space a full view placed at the top-left lives
        // in; without a View parent, full's own location is used.
        float smallX = smallLocation[0] - parentLocation[0];
        float smallY = smallLocation[1] - parentLocation[1];
        // Sizes are floored at 1 so unmeasured views never cause a division by zero; an unmeasured
        // full view borrows its parent's size.
        float smallWidth = Math.max(1, small.getWidth());
        float smallHeight = Math.max(1, small.getHeight());
        float fullWidth = Math.max(1, full.getWidth() > 0 ? full.getWidth() : parent.getWidth());
        float fullHeight = Math.max(1, full.getHeight() > 0 ? full.getHeight() : parent.getHeight());
        // The smallest scale at which the full view still covers the small one.
        float scale = Math.max(smallWidth / fullWidth, smallHeight / fullHeight);
        float cropWidth = smallWidth / scale;
        float cropHeight = smallHeight / scale;
        // The crop is the centred part of full that, scaled, matches the small view. Example:
        // small is 100x50 at (20,40) and full is 400x400; scale = max(0.25, 0.125) = 0.25, the
        // crop is 400x200, and crop = (0, 100, 400, 300).
        RectF crop = new RectF((fullWidth - cropWidth) / 2, (fullHeight - cropHeight) / 2,
                (fullWidth + cropWidth) / 2, (fullHeight + cropHeight) / 2);
        // With the pivot at the top-left corner, the crop's corner lands on the small view's corner.
        float startX = smallX - crop.left * scale;
        float startY = smallY - crop.top * scale;
        // Continuing the example: start corner = (20 - 0, 40 - 100 x 0.25) = (20, 15), so start
        // spans (20, 15, 120, 115) and the crop lands exactly on the small view.
        RectF start = new RectF(startX, startY, startX + fullWidth * scale, startY + fullHeight * scale);
        return new ImageBounds(scale, start, crop, new RectF(0, 0, fullWidth, fullHeight));
    }

    // Animates the view's rounded clip from one rectangle and radius to another; the start clip applies at once.
    public static Animator clipAnimator(View view, RectF startClip, RectF endClip, float startRadius, float endRadius) {
        final RoundedClip clip = new RoundedClip();
        view.setOutlineProvider(clip);
        view.setClipToOutline(true);
        // The start clip is set before returning, so the view is clipped even before the caller
        // starts the animator.
        clip.set(startClip, endClip, startRadius, endRadius, 0f);
        view.invalidateOutline();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            clip.set(startClip, endClip, startRadius, endRadius, animation.getAnimatedFraction());
            // invalidateOutline makes the view ask getOutline again; without it the new rectangle
            // wouldn't show.
            view.invalidateOutline();
        });
        return animator;
    }

    // Removes the clip set by clipAnimator.
    public static void clearClip(View view) {
        view.setClipToOutline(false);
        // BACKGROUND is the View default, so the outline follows the background drawable again.
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    }

    public static final class RoundedClip extends ViewOutlineProvider {
        /**
         * Reused and changed every frame rather than reallocated.
         */
        public final RectF rect = new RectF();
        public float radius;

        public void set(RectF from, RectF to, float fromRadius, float toRadius, float fraction) {
            rect.set(from.left + (to.left - from.left) * fraction,
                    from.top + (to.top - from.top) * fraction,
                    from.right + (to.right - from.right) * fraction,
                    from.bottom + (to.bottom - from.bottom) * fraction);
            // Linear interpolation: fraction 0.5 from left 0 to 100 gives 50, and radius 0 to 24
            // gives 12.
            radius = fromRadius + (toRadius - fromRadius) * fraction;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Edges are rounded to whole pixels because setRoundRect takes ints; the radius stays
            // fractional.
            outline.setRoundRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                    Math.round(rect.bottom), radius);
        }
    }
}
