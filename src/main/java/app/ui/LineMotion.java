/*
 * Springs a view property toward a target that may change while it moves. The update listener
 * copies each frame's value into currentValue, and animateTo moves the final position of the
 * single shared SpringForce.
 */
package app.ui;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

// Springs a view along one property (SPRING_CONFIG: its Y) to a target, starting with a velocity.
public final class LineMotion {
    public static final DynamicAnimation.ViewProperty SPRING_CONFIG = DynamicAnimation.Y;

    public final View view;
    public final SpringAnimation animation;
    public float currentValue;
    public float velocity;
    public SpringForce spring = new SpringForce(0f);

    public LineMotion(View view, DynamicAnimation.ViewProperty property) {
        this.view = view;
        this.animation = new SpringAnimation(view, property);
        animation.addUpdateListener((anim, value, v) -> currentValue = value);
    }

    public final void animateTo(float position) {
        spring.setFinalPosition(position);
        animation.setSpring(spring);
        // A running animation keeps its current speed when retargeted; velocity only seeds an
        // animation that is just starting.
        if (!animation.isRunning()) {
            animation.setStartVelocity(velocity);
        }
        animation.animateToFinalPosition(position);
    }
}
