/*
 * WeakHashMap keys are weak: an unreachable container's entry is dropped.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.WeakHashMap;

// Keeps one effects controller per container view of its panels.
public class PanelManager {
    public final WeakHashMap<ViewGroup, EffectsController> controllers = new WeakHashMap<>();
}
