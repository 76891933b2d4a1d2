/*
 * Finishes a delayed transition on a scene root. It is registered as both pre-draw and
 * attach-state listener, runs its work on whichever of the next pre-draw or a detach comes first,
 * and removes both registrations either way. Running transitions are tracked per root in
 * TransitionScenes, and pending roots are tracked in its sceneRoots set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;

// Waits for the scene root's next frame after TransitionScenes.beginDelayedTransition: then it
// captures the end values and plays the transition (the library's own delayed-transition
// listener); a detach before that drops the pending transition.
public final class SceneListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final ViewGroup sceneRoot;
    public final Transition transition;

    public SceneListener(ViewGroup sceneRoot, Transition transition) {
        this.sceneRoot = sceneRoot;
        this.transition = transition;
    }

    /**
     * Both listeners are removed together, so the other callback cannot also act on the same
     * transition later.
     */
    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionScenes.sceneRoots.remove(sceneRoot);
        ArrayList running = (ArrayList) TransitionScenes.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            for (Object t : running) {
                ((Transition) t).resume(sceneRoot);
            }
        }
        // The transition does not play on this path, so its captured values are cleared here.
        call(transition, "clearValues", new Class[]{boolean.class}, true);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // If the root is no longer pending, another path has already taken it. Returning true lets
        // the frame draw unchanged.
        if (!TransitionScenes.sceneRoots.remove(sceneRoot)) {
            return true;
        }
        final TransitionMap runningTransitions = TransitionScenes.getRunningTransitions();
        ArrayList current = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previous = null;
        if (current == null) {
            current = new ArrayList();
            runningTransitions.put(sceneRoot, current);
        } else if (current.size() > 0) {
            // The transitions already running are copied before the new one joins, so only those
            // older ones are resumed below.
            previous = new ArrayList(current);
        }
        current.add(transition);
        // The end listener takes the transition out of the root's running list and then removes
        // itself, so the list holds only transitions that have not ended.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition ended) {
                ArrayList list = (ArrayList) runningTransitions.get(sceneRoot);
                if (list != null) {
                    list.remove(ended);
                }
                ended.removeListener(this);
            }
        });
        // End values are captured now, in the pre-draw pass after the scene change, and before the
        // transition plays.
        captureValues(transition, sceneRoot, false);
        if (previous != null) {
            for (Object t : previous) {
                ((Transition) t).resume(sceneRoot);
            }
        }
        call(transition, "playTransition", new Class[]{ViewGroup.class}, sceneRoot);
        return true;
    }

    // Captures the start (true) or end (false) values of the views under sceneRoot.
    public static void captureValues(Transition transition, ViewGroup sceneRoot, boolean start) {
        call(transition, "captureValues", new Class[]{ViewGroup.class, boolean.class}, sceneRoot, start);
    }

    // The transition's package-private steps are reached by reflection.
    private static void call(Transition transition, String name, Class[] types, Object... args) {
        try {
            // getDeclaredMethod looks on Transition itself, and invoke still dispatches to any
            // override in the transition's subclass.
            Method method = Transition.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(transition, args);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an IllegalStateException that carries the method
            // name.
            throw new IllegalStateException(name, e);
        }
    }
}
