package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

/**
 * One listener class that serves several targets; kind selects which target type is cast and how
 * it reacts. A kind that does not match the cast type fails with ClassCastException.
 */
public final class AnimatorAction extends AnimatorListenerAdapter {
	public final int kind;
	public final Object target;

	public AnimatorAction(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		// Only kind 0 has custom cancel handling and it matches its end handling, so a cancelled
		// animation leaves the same state as a finished one.
		switch (kind) {
		case 0: {
			((ActionBarOverlayLayout) target).EAbcePcSfIw3il = null;
			((ActionBarOverlayLayout) target).uK8J2MpUpEqIAaiKpbZJOSfR6 = false;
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
			((ActionBarOverlayLayout) target).EAbcePcSfIw3il = null;
			((ActionBarOverlayLayout) target).uK8J2MpUpEqIAaiKpbZJOSfR6 = false;
			break;
		}
		case 1: {
			ItemVisitor sItemVisitor = (ItemVisitor) target;
			sItemVisitor.onAnimationDone();
			// Listener is detached after the first end so it fires only once.
			animation.removeListener(this);
			break;
		}
		case 2: {
			ListenedAnimation sSpringAnimation = (ListenedAnimation) target;
			// Listeners are iterated over a copy so a listener may remove itself during the
			// callback.
			ArrayList<AnimationEventListener> sArrayList = new ArrayList<AnimationEventListener>(
					sSpringAnimation.listeners);
			int sSize = sArrayList.size();
			for (int i = 0; i < sSize; i++) {
				AnimationEventListener sOnAnimationEndListener = sArrayList.get(i);
				sOnAnimationEndListener.onEnd(sSpringAnimation);
			}
			break;
		}
		case 3: {
			((SectionFastScroller) target).isBouncing = false;
			((SectionFastScroller) target).view.invalidate();
			break;
		}
		case 4: {
			((HideBottomViewOnScrollBehavior) target).jhkSRNRJMnaYfpjuPRYmb = null;
			break;
		}
		case 6: {
			Checks.verify(target);
			throw null;
		}
		case 7: {
			StateAnimator sStateListAnimator = (StateAnimator) target;
			// The reference is cleared only when this animation is still the running one, so a
			// newer animator is not dropped.
			if ((ValueAnimator) sStateListAnimator.runningAnimator == animation) {
				sStateListAnimator.runningAnimator = null;
			}
			break;
		}
		case 8: {
			super.onAnimationEnd(animation);
			TransitionGroup sTransitionSet = (TransitionGroup) target;
			TransitionTracker sTransitionManager = ResultHelper.getTracker(sTransitionSet);
			for (TransitionItem sTransition : (ArrayList<TransitionItem>) sTransitionSet.transitions) {
				sTransitionManager.release(sTransition);
			}
			break;
		}
		// Restarts on end, so the animation loops until this listener is removed.
		case 9: {
			LoopingAnimation sMotionAnimation = (LoopingAnimation) target;
			sMotionAnimation.reset();
			sMotionAnimation.animator.start();
			break;
		}
		case 10: {
			((ExpandableTransformationBehavior) target).YvTToZsegodGp = null;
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
			ListenedAnimation sSpringAnimation = (ListenedAnimation) target;
			// A copy again, so start listeners can change the list while they are being notified.
			ArrayList<AnimationEventListener> sArrayList = new ArrayList<AnimationEventListener>(
					sSpringAnimation.listeners);
			int sSize = sArrayList.size();
			for (int i = 0; i < sSize; i++) {
				AnimationEventListener sOnAnimationStartListener = sArrayList.get(i);
				sOnAnimationStartListener.onStart(sSpringAnimation);
			}
			break;
		}
		case 3:
			((SectionFastScroller) target).isBouncing = true;
			break;
		case 5: {
			Checks.verify(target);
			throw null;
		}
		case 6: {
			Checks.verify(target);
			throw null;
		}
		default:
			super.onAnimationStart(animation);
			break;
		}
	}
}
