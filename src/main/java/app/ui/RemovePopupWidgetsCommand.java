/*
 * A coroutine body that never suspends: invoke makes a fresh command for the same holder and runs
 * it at once, and the body finishes in a single pass.
 */
package app.ui;

import java.util.Iterator;

// Removes every popup widget (flag 128) from the widget holder, run in the holder's scope.
public final class RemovePopupWidgetsCommand extends SuspendLambda implements SuspendFunction {
    public final AppWidgetHolder holder;
    public int label;

    public RemovePopupWidgetsCommand(AppWidgetHolder holder, ResultListener2 completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // label moves to 1 below, so running a used instance again fails here instead of sweeping
        // the widgets twice.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultHelper.throwOnFailure(result);
        label = 1;
        // Removing through the iterator avoids a ConcurrentModificationException, and each removed
        // popup widget is also taken out of activeItems so the two collections agree.
        for (Iterator<Object> it = holder.widgets.iterator(); it.hasNext(); ) {
            Object widget = it.next();
            if (widget instanceof ResizableWidget && ((ResizableWidget) widget).hasFlag(128)) {
                it.remove();
                holder.activeItems.remove(widget);
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RemovePopupWidgetsCommand) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new RemovePopupWidgetsCommand(holder, completion);
    }
}
