/*
 * A drag callback for a SwipeDismissBehavior. Capturing a view records its pointer and starting
 * left edge, and every clamp, alpha and settle target is then measured from that edge. Dragging is
 * clamped horizontally by swipe direction and pinned vertically, and alpha fades with distance. On
 * release the callback decides from velocity or distance whether to dismiss, settles the view off
 * to one side or back home, and posts a DeferredViewRunnable while settling continues.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;


public final class SwipeDismissDragCallback extends DragCallback {
   /**
    * Left edge at capture time.
    */
   public int originalLeft;

   public final SwipeDismissBehavior swipeBehavior;

   /**
    * -1 means no pointer holds the view.
    */
   public int activePointerId = -1;

   @Override
   public final void onViewReleased(View view, float xVelocity, float yVelocity) {
      // Frees the pointer, so any pointer may capture next.
      this.activePointerId = -1;
      int width = view.getWidth();
      SwipeDismissBehavior behavior = this.swipeBehavior;
      boolean dismiss = true;
      boolean shouldDismiss;
      // A fling decides by direction alone. Direction 2 dismisses any fling, direction 0 dismisses
      // only a rightward fling in LTR (leftward in RTL), direction 1 is the mirror case, and any
      // other value never dismisses.
      if (xVelocity != 0.0F) {
         boolean rtl = SceneMap.getLayoutDirection(view) == 1;
         int swipeDirection = SwipeDismissAccess.swipeDirection(behavior);
         if (swipeDirection == 2) {
            shouldDismiss = true;
         } else if (swipeDirection == 0) {
            shouldDismiss = rtl ? xVelocity < 0.0F : xVelocity > 0.0F;
         } else if (swipeDirection == 1) {
            shouldDismiss = rtl ? xVelocity > 0.0F : xVelocity < 0.0F;
         } else {
            shouldDismiss = false;
         }
      } else {
         // Without velocity, distance decides. For example, with width 400 and a threshold
         // fraction of 0.5 the threshold is 200: a 250 px drag dismisses, while 150 px snaps back.
         int distance = view.getLeft() - this.originalLeft;
         int threshold = Math.round(view.getWidth() * SwipeDismissAccess.dragDismissThreshold(behavior));
         shouldDismiss = Math.abs(distance) >= threshold;
      }

      int targetLeft;
      if (shouldDismiss) {
         // The target is one full width away. A leftward fling always exits left; otherwise the
         // view exits on the side where it sits, and exactly at the start it exits right.
         if (xVelocity < 0.0F) {
            targetLeft = this.originalLeft - width;
         } else if (view.getLeft() >= this.originalLeft) {
            targetLeft = this.originalLeft + width;
         } else {
            targetLeft = this.originalLeft - width;
         }
      } else {
         targetLeft = this.originalLeft;
         dismiss = false;
      }

      // Settling returns true while movement remains, so the runnable is posted for the next
      // animation frame with the dismiss flag; if the view is already at the target, nothing is
      // posted.
      if (SwipeDismissAccess.viewDragHelper(behavior).settleCapturedViewAt(targetLeft, view.getTop())) {
         DeferredViewRunnable settleRunnable = new DeferredViewRunnable(behavior, view, dismiss);
         ViewCompat.postOnAnimation(view, settleRunnable);
      }
   }

   @Override
   public final int clampViewPositionHorizontal(View view, int left) {
      boolean rtl = SceneMap.getLayoutDirection(view) == 1;

      int swipeDirection = SwipeDismissAccess.swipeDirection(this.swipeBehavior);
      int max;
      int min;
      // Example with originalLeft 0 and width 300: direction 0 allows [0, 300] in LTR and [-300,
      // 0] in RTL, direction 1 is mirrored, and any other value allows [-300, 300].
      if (swipeDirection == 0) {
         if (rtl) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
         } else {
            min = this.originalLeft;
            max = min + view.getWidth();
         }
      } else if (swipeDirection != 1) {
         min = this.originalLeft - view.getWidth();
         max = this.originalLeft + view.getWidth();
      } else if (rtl) {
         min = this.originalLeft;
         max = min + view.getWidth();
      } else {
         min = this.originalLeft - view.getWidth();
         max = this.originalLeft;
      }

      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final boolean tryCaptureView(View view, int pointerId) {
      int currentPointerId = this.activePointerId;
      // Capture is allowed only when no pointer holds the view, or the same pointer does, and the
      // behavior permits swiping this view.
      return (currentPointerId == -1 || currentPointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
   }

   @Override
   public final void onViewDragStateChanged(int state) {
      this.swipeBehavior.getClass();
   }

   @Override
   public final int getViewHorizontalDragRange(View view) {
      // A nonzero range lets the drag helper treat the view as horizontally draggable.
      return view.getWidth();
   }

   @Override
   public final int clampViewPositionVertical(View view, int top) {
      // Pins the view's top, so drags never move it vertically.
      return view.getTop();
   }

   @Override
   public final void onViewCaptured(View view, int pointerId) {
      this.activePointerId = pointerId;
      this.originalLeft = view.getLeft();
      ViewParent parent = view.getParent();
      if (parent != null) {
         SwipeDismissBehavior behavior = this.swipeBehavior;
         // The flag is raised only while the parent request runs and is lowered right after.
         SwipeDismissAccess.setRequestingDisallowIntercept(behavior, true);
         parent.requestDisallowInterceptTouchEvent(true);
         SwipeDismissAccess.setRequestingDisallowIntercept(behavior, false);
      }
   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      // Example: width 200 with fractions 0.1 and 0.6 gives 20 and 120; a distance of 70 maps to
      // (70-20)/100 = 0.5, so alpha becomes 0.5.
      float alphaStart = (float)view.getWidth() * SwipeDismissAccess.alphaStartSwipeDistance(this.swipeBehavior);
      float alphaEnd = (float)view.getWidth() * SwipeDismissAccess.alphaEndSwipeDistance(this.swipeBehavior);
      float distance = Math.abs(left - this.originalLeft);
      if (distance <= alphaStart) {
         view.setAlpha(1.0F);
      } else if (distance >= alphaEnd) {
         view.setAlpha(0.0F);
      } else {
         distance = (distance - alphaStart) / (alphaEnd - alphaStart);
         view.setAlpha(Math.min(Math.max(0.0F, 1.0F - distance), 1.0F));
      }
   }

   public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
      this.swipeBehavior = behavior;
   }
}
