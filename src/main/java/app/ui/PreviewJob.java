/*
 * A coroutine body that finishes without suspending: invoke builds a fresh copy through create and
 * runs invokeSuspend on it at once. invokeSuspend rethrows a failed resume result, swaps in the
 * renderer's drawable and starts 150 ms fades to full opacity on the header and the icon.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

// Renders the notification dot preview icon, then fades the header and icon in.
public final class PreviewJob extends SuspendLambda implements SuspendFunction {
    public final TextView headerView;
    public final ImageView iconView;
    public final ThemeSource themeSource;
    public final ClickHandler clickHandler;

    public PreviewJob(TextView headerView, ImageView iconView, ThemeSource themeSource, ClickHandler clickHandler, ResultListener2 listener) {
        super(2, listener);
        this.headerView = headerView;
        this.iconView = iconView;
        this.themeSource = themeSource;
        this.clickHandler = clickHandler;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // clickHandler.renderer must hold a PreviewRenderer, or this cast throws; render falls
        // back to the app's own icon.
        iconView.setImageDrawable(((PreviewRenderer) clickHandler.renderer).render());
        // Both fades use the same duration, so the header and the icon reach full opacity
        // together.
        headerView.animate().alpha(1.0f).setDuration(150L);
        iconView.animate().alpha(1.0f).setDuration(150L);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PreviewJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // Each call gets a new instance bound to the new completion, so one job object is not
        // resumed twice.
        return new PreviewJob(headerView, iconView, themeSource, clickHandler, completion);
    }
}
