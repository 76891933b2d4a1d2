/*
 * One listener class serves several animation owners and picks its behaviour by kind. On end, it
 * resets the owner's record of a running animator, replays drawable callbacks, removes slider
 * labels from the overlay or restarts a looping animation, depending on kind. The target is cast
 * to the type that kind selects, so pairing a kind with the wrong target fails with a
 * ClassCastException. Kinds without a case fall through to the adapter's empty defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import androidx.transition.Transition;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tooltip.TooltipDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;
import java.util.Objects;

public final class AnimatorAction extends AnimatorListenerAdapter {
	/**
	 * Picks the case each callback runs, and so also fixes the type the target must have.
	 */
	public final int kind;
	public final Object target;

	public AnimatorAction(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		switch (kind) {
		case 0: {
			// Cancelling does the same reset as ending: it clears the layout's stored top animator
			// and its fling flag, so no stale animator stays recorded.
			LibraryMembers.set((ActionBarOverlayLayout) target, "mCurrentActionBarTopAnimator", null);
			LibraryMembers.set((ActionBarOverlayLayout) target, "mAnimatingForFling", false);
			break;
		}
		default:
			super.onAnimationCancel(animation);
			break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		switch (kind) {
		case 0: {
			LibraryMembers.set((ActionBarOverlayLayout) target, "mCurrentActionBarTopAnimator", null);
			LibraryMembers.set((ActionBarOverlayLayout) target, "mAnimatingForFling", false);
			break;
		}
		case 1: {
			Transition sItemVisitor = (Transition) target;
			// Ends the transition, then detaches this listener so the animator stops reporting to
			// it.
			LibraryMembers.call(sItemVisitor, "end");
			animation.removeListener(this);
			break;
		}
		case 2: {
			AnimatedVectorDrawableCompat sSpringAnimation = (AnimatedVectorDrawableCompat) target;
			// Copies the callback list before dispatching, so callbacks that register or
			// unregister during the loop do not change it; the size is read once from the copy.
			ArrayList<Animatable2Compat.AnimationCallback> sArrayList = new ArrayList<Animatable2Compat.AnimationCallback>(
					(ArrayList<Animatable2Compat.AnimationCallback>) LibraryMembers.get(sSpringAnimation, "mAnimationCallbacks"));
			int sSize = sArrayList.size();
			for (int i = 0; i < sSize; i++) {
				Animatable2Compat.AnimationCallback sOnAnimationEndListener = sArrayList.get(i);
				sOnAnimationEndListener.onAnimationEnd(sSpringAnimation);
			}
			break;
		}
		case 3: {
			((SectionFastScroller) target).settling = false;
			((SectionFastScroller) target).scrollbarView.invalidate();
			break;
		}
		case 4: {
			LibraryMembers.set((HideBottomViewOnScrollBehavior) target, "currentAnimator", null);
			break;
		}
		case 6: {
			Objects.requireNonNull(target);
			throw null;
		}
		case 7: {
			StateListAnimator sStateListAnimator = (StateListAnimator) target;
			// Clears the stored animator only when it is the one that just ended, so a newer
			// animator already recorded is kept.
			if ((ValueAnimator) LibraryMembers.get(sStateListAnimator, "runningAnimator") == animation) {
				LibraryMembers.set(sStateListAnimator, "runningAnimator", null);
			}
			break;
		}
		case 8: {
			super.onAnimationEnd(animation);
			// A material slider (its BaseSlider is not public): the value labels leave the overlay.
			View sTransitionSet = (View) target;
			ViewOverlayImpl sTransitionManager = ViewUtils.getContentViewOverlay(sTransitionSet);
			for (TooltipDrawable sTransition : (ArrayList<TooltipDrawable>) LibraryMembers.get(sTransitionSet, "labels")) {
				sTransitionManager.remove(sTransition);
			}
			break;
		}
		case 9: {
			LoopingAnimation sMotionAnimation = (LoopingAnimation) target;
			// Resets the state and starts the same animator again, so each end begins another run.
			sMotionAnimation.reset();
			sMotionAnimation.animator.start();
			break;
		}
		case 10: {
			LibraryMembers.set((ExpandableTransformationBehavior) target, "currentAnimation", null);
			break;
		}
		default: {
			super.onAnimationEnd(animation);
			break;
		}
		}
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		switch (kind) {
		case 2: {
			AnimatedVectorDrawableCompat sSpringAnimation = (AnimatedVectorDrawableCompat) target;
			// Uses the same snapshot of the callback list as on end, this time dispatching start
			// to each callback.
			ArrayList<Animatable2Compat.AnimationCallback> sArrayList = new ArrayList<Animatable2Compat.AnimationCallback>(
					(ArrayList<Animatable2Compat.AnimationCallback>) LibraryMembers.get(sSpringAnimation, "mAnimationCallbacks"));
			int sSize = sArrayList.size();
			for (int i = 0; i < sSize; i++) {
				Animatable2Compat.AnimationCallback sOnAnimationStartListener = sArrayList.get(i);
				sOnAnimationStartListener.onAnimationStart(sSpringAnimation);
			}
			break;
		}
		case 3:
			((SectionFastScroller) target).settling = true;
			break;
		case 5: {
			Objects.requireNonNull(target);
			throw null;
		}
		case 6: {
			Objects.requireNonNull(target);
			throw null;
		}
		default:
			super.onAnimationStart(animation);
			break;
		}
	}
}
