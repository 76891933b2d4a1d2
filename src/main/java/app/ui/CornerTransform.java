/*
 * Builds Coil's crossfade factory once, at construction, with preferExactIntrinsicSize set to
 * false; Coil rejects a duration of zero or less.
 */
package app.ui;

import coil.transition.CrossfadeTransition;

// The transition of a loaded image onto its view: Coil's crossfade of the given length.
public final class CornerTransform {
    public final int durationMillis;
    public final CrossfadeTransition.Factory factory;

    public CornerTransform(int durationMillis) {
        this.durationMillis = durationMillis;
        this.factory = new CrossfadeTransition.Factory(durationMillis, false);
    }
}
