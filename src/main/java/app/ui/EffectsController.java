/*
 * Per-container effect queue. PanelManager keeps one controller per ViewGroup, callers enqueue
 * Runnables, and executePending runs the queue and empties it.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// The effects (animations, transitions) queued for one container; a postponed batch is held until
// executePending runs it.
public final class EffectsController {
    public final ViewGroup container;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean postponed;

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    // The container's controller, made the first time it is asked for.
    public static EffectsController getOrCreate(ViewGroup container, PanelManager manager) {
        // The first call for a container creates and stores its controller; later calls return
        // that same one.
        EffectsController controller = manager.controllers.get(container);
        if (controller == null) {
            controller = new EffectsController(container);
            manager.controllers.put(container, controller);
        }
        return controller;
    }

    public void enqueue(Runnable effect) {
        pending.add(effect);
    }

    /**
     * This only sets the flag; neither enqueue nor executePending checks it.
     */
    public void markPostponed() {
        postponed = true;
    }

    // Runs the queued effects in order and clears the postponed mark.
    public void executePending() {
        // Copying before clearing means an effect that enqueues another effect adds it to the next
        // batch, not to the list being walked.
        List<Runnable> batch = new ArrayList<>(pending);
        pending.clear();
        postponed = false;
        for (Runnable effect : batch) {
            effect.run();
        }
    }
}
