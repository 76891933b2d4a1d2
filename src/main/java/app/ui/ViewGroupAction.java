/*
 * A Runnable that acts on a HostedPanel according to a code. Code 0 touches the panel's animation
 * state; any other code runs pending effects for the panel's container through an
 * EffectsController.
 */
package app.ui;

import android.view.ViewGroup;

public final class ViewGroupAction implements Runnable {
    public final int action;
    public final HostedPanel host;

    public ViewGroupAction(int i, HostedPanel host) {
        this.action = i;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.action;
        HostedPanel host = this.host;
        switch (i) {
            case 0:
                // ensureAnimationState is called only when animationState is already set. Calling
                // getClass on the result throws if that result is null.
                if (host.animationState != null) {
                    host.ensureAnimationState().getClass();
                    return;
                }
                return;
            default:
                // If attachedState, container or manager is null, nothing happens.
                if (host.attachedState != null) {
                    ViewGroup viewGroup = host.container;
                    if (viewGroup != null) {
                        PanelManager manager = host.manager;
                        if (manager != null) {
                            // The controller is fetched or created for this container and manager.
                            // It is marked postponed first and then runs its pending work, in that
                            // order.
                            EffectsController controller = EffectsController.getOrCreate(viewGroup, manager);
                            controller.markPostponed();
                            controller.executePending();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
