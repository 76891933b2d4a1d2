/*
 * Holds a panel's animation state, attachment and container along with its manager. The fields are
 * public and not kept in step by any code shown here.
 */
package app.ui;

import android.view.ViewGroup;

// A panel shown inside a container view: its animation state (made on first use), the host it is
// attached to (null while detached) and the manager that runs its container's effects.
public class HostedPanel {
    public AnimationState animationState;
    public Object attachedState;
    public ViewGroup container;
    public PanelManager manager;

    /**
     * Creates the state on the first call and returns the same instance afterwards.
     */
    public AnimationState ensureAnimationState() {
        if (animationState == null) {
            animationState = new AnimationState();
        }
        return animationState;
    }

    // The panel's enter/exit animation state.
    public static final class AnimationState {
        public boolean enterPostponed;
    }
}
