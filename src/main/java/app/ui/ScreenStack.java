/*
 * Holds a stack's collaborators, fixed at construction, and records the most recent ScreenUpdate;
 * apply only stores the update, replacing the previous one.
 */
package app.ui;

import android.os.Handler;

// The stack of home screens: the feed holder it follows, the handler queued refreshes run on, its state,
// the scheduler of follow-up refreshes, and the last update applied.
public final class ScreenStack {
    public final ConfigHolder content;
    public final Handler overlay;
    public final StackState items;
    public final Object sections;
    /**
     * Null until apply is called for the first time.
     */
    public ScreenUpdate lastUpdate;

    public ScreenStack(ConfigHolder content, Handler overlay, StackState items, Object sections) {
        this.content = content;
        this.overlay = overlay;
        this.items = items;
        this.sections = sections;
    }

    public final void apply(ScreenUpdate update) {
        this.lastUpdate = update;
    }
}
