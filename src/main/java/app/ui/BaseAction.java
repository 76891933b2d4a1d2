/*
 * Holds the fixed description of one action. execute calls its block synchronously and returns
 * UnitResult at once, with no suspension.
 */
package app.ui;

import android.content.Context;

// An action of an item's options or pop-up: identified by id and key, runs its block on execute.
public abstract class BaseAction {
    public final WidgetEnvironment environment;
    public final int id;
    public final String key;
    public final int iconRes;
    public final Action action;
    public final ActionOptions options;
    public final int flags;
    /**
     * enabled and active are read only through isEnabled and isActive, so subclasses may override
     * those getters.
     */
    private final boolean enabled;
    private final boolean active;
    public final Object tag;

    public BaseAction(WidgetEnvironment environment, int id, String key, int iconRes, Action action,
                      ActionOptions options, int flags, boolean enabled, boolean active, Object tag) {
        this.environment = environment;
        this.id = id;
        this.key = key;
        this.iconRes = iconRes;
        this.action = action;
        this.options = options;
        this.flags = flags;
        this.enabled = enabled;
        this.active = active;
        this.tag = tag;
    }

    // Kotlin default-argument form: mask bit 3 defaults iconRes to 0, bit 9 defaults tag to null.
    public BaseAction(WidgetEnvironment environment, int id, String key, int iconRes, Action action,
                      ActionOptions options, int flags, boolean enabled, boolean active, Object tag, int mask) {
        // Example: mask 520, which is 8 plus 512, sets iconRes to 0 and tag to null. Other mask
        // bits leave their arguments as passed.
        this(environment, id, key, (mask & 8) != 0 ? 0 : iconRes, action, options, flags, enabled, active,
                (mask & 512) != 0 ? null : tag);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    // Runs the action's block with the context; completion is the caller's continuation.
    public Object execute(Context context, ResultListener2 completion) {
        // A null block makes execute a no-op that still returns UnitResult.
        if (action != null) {
            action.invoke(context);
        }
        return UnitResult.INSTANCE;
    }
}
