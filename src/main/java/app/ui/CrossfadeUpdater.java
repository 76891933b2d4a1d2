/*
 * Runs a crossfade each time it is told to update. Each onUpdate builds a new CrossfadeTransition
 * from the stored target, result, duration and size preference, and starts it.
 */
package app.ui;

import coil.request.ImageResult;
import coil.target.GenericViewTarget;
import coil.transition.CrossfadeTransition;

/** Crossfades the target from its current drawable to the result's (Coil's CrossfadeTransition). */
public final class CrossfadeUpdater implements Listener2 {
    public final GenericViewTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public CrossfadeUpdater(GenericViewTarget target, ImageResult result, int durationMillis, boolean preferExactIntrinsicSize) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
    }

    @Override
    public void onUpdate() {
        // Because a new transition is built per call, repeated updates each start their own
        // crossfade from whatever the target shows.
        new CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize).transition();
    }
}
