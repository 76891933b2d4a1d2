/*
 * Computes a position under constant deceleration for a kinetic fling. The result is velocity·t −
 * deceleration·t²/2 + offset, mirrored for negative velocity, with t capped at the stopping time
 * so the position stops changing once speed reaches zero. Each call also stores the instantaneous
 * speed into the shared Motion, which getCurrentValue reads back.
 */
package app.ui;

/** Full kinetic trajectory computation. */
public final class KineticInterpolator extends BaseInterpolator {
    public final Motion motion;
    public float velocity = 0.0F;
    public float deceleration;
    public float offset = 0.0F;

    public KineticInterpolator(Motion pos) {
        super();
        this.motion = pos;
    }

    @Override
    public final float getInterpolation(float elapsedTime) {
        if (velocity > 0.0F) {
            // Clamp to the stop time velocity/deceleration; e.g. velocity 10, deceleration 2 and
            // elapsed 8 give t = 5, currentValue 0 and a result of 50 − 25 + offset = 25 + offset.
            if (velocity / deceleration < elapsedTime)
                elapsedTime = velocity / deceleration;
            motion.currentValue = velocity - deceleration * elapsedTime;
            return velocity * elapsedTime
                    - deceleration * elapsedTime * elapsedTime / 2.0F
                    + offset;
        } else {
            // Zero or negative velocity uses the mirrored formula, clamping t to
            // −velocity/deceleration; with velocity 0 and positive deceleration, t becomes 0 and
            // the result is just offset.
            if (-velocity / deceleration < elapsedTime)
                elapsedTime = -velocity / deceleration;
            motion.currentValue = deceleration * elapsedTime + velocity;
            return deceleration * elapsedTime * elapsedTime / 2.0F + velocity * elapsedTime + offset;
        }
    }

    @Override
    public final float getCurrentValue() {
        return this.motion.currentValue;
    }
}
