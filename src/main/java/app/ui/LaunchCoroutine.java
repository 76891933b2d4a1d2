/*
 * Runs an item click as a coroutine block: the click callback is offered the item and its screen
 * first, and the runner launches the item directly only if the callback declines.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Coroutine block of an item click while a click callback is set: the callback gets the item and
// the screen it was clicked on; when it does not take the click, the item launches.
public final class LaunchCoroutine implements Function2<Object, Object, Object> {
    public final TaskRunner runner;
    public final IconItem item;
    public final ClickCallback callback;
    public final View view;
    public final ViewState viewState;
    public final Bundle bundle;
    public final ItemKey screen;

    public LaunchCoroutine(TaskRunner runner, IconItem item, ClickCallback callback, View view, ViewState viewState, Bundle bundle,
                           ItemKey screen, Continuation completion) {
        this.runner = runner;
        this.item = item;
        this.callback = callback;
        this.view = view;
        this.viewState = viewState;
        this.bundle = bundle;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The callback is called synchronously, and true means it took the click. On false, the
        // launch uses the stored view, state and bundle with 0 as the last argument, and the block
        // returns Unit without suspending.
        if (!callback.onItemClick(item, screen)) {
            runner.launchDirect(item, view, viewState, bundle, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
