/*
 * Starts a delayed transition on a view group. It marks the root in the shared sceneRoots list and
 * pauses any transitions already running on that root. It then captures start values into a copy
 * of the requested transition and registers a listener for the root's pre-draw and attach-state
 * events. Running transitions are kept in a per-thread map held through a weak reference, so the
 * map can be collected and is rebuilt on next use.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class TransitionScenes {
    public static final AutoTransition defaultTransition = new AutoTransition();
    public static final ArrayList sceneRoots = new ArrayList();
    public static final ThreadLocal runningTransitions = new ThreadLocal();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList arrayList = sceneRoots;
        // The call does nothing while the root is already in sceneRoots, and nothing if the root
        // is not attached to a window.
        if (!arrayList.contains(sceneRoot)) {
            WeakHashMap weakHashMap = SceneMap.scenes;
            if (ViewCompat.isAttachedToWindow(sceneRoot)) {
                arrayList.add(sceneRoot);
                if (transition == null) {
                    transition = defaultTransition;
                }
                // Start values are captured into this clone, so the caller's transition and the
                // shared default keep none of them.
                Transition transitionClone = transition.clone();
                TransitionMap transitionsMap = getRunningTransitions();
                ArrayList currentTransitions = (ArrayList) transitionsMap.getOrDefault(sceneRoot, null);
                if (currentTransitions != null && currentTransitions.size() > 0) {
                    Iterator it = currentTransitions.iterator();
                    while (it.hasNext()) {
                        ((Transition) it.next()).pause(sceneRoot);
                    }
                }
                if (transitionClone != null) {
                    SceneListener.captureValues(transitionClone, sceneRoot, true);
                }
                // The root's current-scene tag is passed to recordTag and then cleared, so the
                // root no longer reports a current scene.
                PreferenceWriter.recordTag(sceneRoot.getTag(R.id.transition_current_scene));
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
                    SceneListener listener = new SceneListener(sceneRoot, transitionClone);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    public static TransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakRef = (WeakReference) threadLocal.get();
        TransitionMap result = weakRef != null ? (TransitionMap) weakRef.get() : null;
        // A fresh map is created and stored when this thread has none or its weak referent has
        // been collected.
        if (result == null) {
            result = new TransitionMap();
            threadLocal.set(new WeakReference(result));
        }
        return result;
    }
}
