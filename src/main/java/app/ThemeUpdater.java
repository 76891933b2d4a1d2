/*
 * Invoked when the wait is cancelled. Whatever the cause, even null, it only sets action.cancelled
 * and leaves removing the action to the queue.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cancellation handler of a wait on the home activity (kind 15): the cancelled action reports itself
// done, so the owner's queue drops it at its next dispatch.
public final class ThemeUpdater implements Function1<Throwable, Unit> {
    public final Object owner;
    public final int kind;
    public final AwaitVisibleAction action;

    public ThemeUpdater(Object owner, int kind, AwaitVisibleAction action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Throwable cause) {
        action.cancelled = true;
        return Unit.INSTANCE;
    }
}
