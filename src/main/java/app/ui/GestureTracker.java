/*
 * Mutable record of one touch gesture: start begins it, move updates the current point, and stop
 * ends it.
 */
package app.ui;

// Tracks a touch gesture on the fast-scroll bar: where it went down and where it is now.
public final class GestureTracker {
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public long downTime;
    public boolean tracking;

    public final void start(float x, float y, long time) {
        // Down and last are set to the same point, so the distance moved is zero until the first
        // move.
        downX = lastX = x;
        downY = lastY = y;
        downTime = time;
        tracking = true;
    }

    public final void move(float x, float y) {
        lastX = x;
        lastY = y;
    }

    public final void stop() {
        // The positions are kept, so they can still be read after the gesture ends.
        tracking = false;
    }
}
