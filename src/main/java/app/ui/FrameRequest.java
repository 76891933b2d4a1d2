/*
 * Immutable value naming the gesture step that asked for haptics and the strength to play.
 */
package app.ui;

// One haptic request: which gesture step asked for it, and the strength (0..1) to play it with.
public final class FrameRequest {
    public final int step;
    public final float strength;

    public FrameRequest(int step, float strength) {
        this.step = step;
        this.strength = strength;
    }

    @Override
    public String toString() {
        // For example, RESET prints as FrameRequest(step=2, strength=1.0).
        return "FrameRequest(step=" + step + ", strength=" + strength + ")";
    }
}
