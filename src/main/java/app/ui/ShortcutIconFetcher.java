/*
 * Runs fetchShortcutIcon as a two-state coroutine. invoke makes a fresh copy through create and
 * starts it; state 0 starts the fetch, and state 1 receives the icon after a suspension. Each copy
 * carries its own label, so separate runs do not share progress.
 */
package app.ui;

import android.content.Context;

// The block ResizableWidget.createDrawable runs on the background dispatcher: the widget's icon from
// fetchShortcutIcon (ShortcutIconFetcher.kt).
public final class ShortcutIconFetcher extends SuspendLambda implements SuspendFunction {
    public final ResizableWidget widget;
    public final Context context;
    public int label;

    public ShortcutIconFetcher(ResizableWidget widget, Context context, ResultListener2 completion) {
        super(2, completion);
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultHelper.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters state 1 instead of
                // starting the fetch again.
                label = 1;
                // COROUTINE_SUSPENDED when the fetch suspends; the icon arrives later as the result of label 1.
                return ShortcutIconFetcherKt.fetchShortcutIcon(widget, context, this);
            }
            case 1:
                // Rethrows if the fetch failed; otherwise the icon is the coroutine's result.
                ResultHelper.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShortcutIconFetcher) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object value, ResultListener2 completion) {
        return new ShortcutIconFetcher(widget, context, completion);
    }
}
