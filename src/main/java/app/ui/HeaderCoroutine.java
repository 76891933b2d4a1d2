/*
 * A one-step block. The step has the binder fill the header, and after it the header view is faded
 * in. create makes a fresh block with the same views for a new completion.
 */
package app.ui;

import android.view.animation.Interpolator;
import android.widget.TextView;

// Has a sheet's header filled by its bind callback, then fades the (transparent) header in with the given curve.
public final class HeaderCoroutine extends OneStepBlock {
    public final SimpleSheetView sheet;
    public final TextView headerView;
    public final Interpolator interpolator;
    public final BindCallback binder;

    public HeaderCoroutine(SimpleSheetView sheet, TextView headerView, Interpolator interpolator, BindCallback binder, ResultListener2 listener) {
        super(listener);
        this.sheet = sheet;
        this.headerView = headerView;
        this.interpolator = interpolator;
        this.binder = binder;
    }

    @Override
    protected Object step() {
        // The binder receives the sheet, the header view and this block; whatever it returns
        // becomes the step's result.
        return binder.bind(sheet, headerView, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        // stepResult is ignored. The fade runs from the view's current alpha to 1 over 150 ms with
        // the given interpolator.
        headerView.animate().alpha(1.0f).setInterpolator(interpolator).setDuration(150L);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // Each completion gets its own block, so several runs never share one.
        return new HeaderCoroutine(sheet, headerView, interpolator, binder, completion);
    }
}
