/*
 * Wraps either the first keyframe of a list (kind 1) or an empty HashMap (kind 0) and answers
 * cursor queries from it. The keyframe methods cast source, so they only work on list-built
 * instances, and updateValue reports whether a value repeats the last one seen.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

public final class ValueCursor implements Cursor2 {

    public final Object source;
    public final int kind;
    public float lastValue;

    public ValueCursor(List keyframes) {
        kind = 1;
        lastValue = -1f;
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        source = (Keyframe) keyframes.get(0);
    }

    public ValueCursor() {
        kind = 0;
        source = new HashMap();
    }

    @Override
    public final float getMaximum() {
        return ((Keyframe) source).getStartProgress();
    }

    @Override
    public final float getMinimum() {
        return ((Keyframe) source).getEndProgress();
    }

    @Override
    public final boolean updateValue(float value) {
        // Float == means NaN never counts as a repeat; the first call counts as a repeat only if
        // it passes the starting value, which is -1 for kind 1 and 0 for kind 0.
        if (lastValue == value) {
            return true;
        }

        lastValue = value;
        return false;
    }

    @Override
    public final Keyframe getKeyframe() {
        return (Keyframe) source;
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((HashMap)source).isEmpty();
            default:
                return false;
        }
    }

    @Override
    public final boolean isNotLinear(float value) {

        return !((Keyframe)source).isLinear();
    }
}
