/*
 * A continuation-style step: step calls the binder with this job as its continuation. create makes
 * a fresh job for the same view, binder and sheet on a new completion and ignores value.
 */
package app.ui;

import android.view.View;

// Runs a sheet's bind callback on its view.
public final class BindJob extends OneStepBlock {
    public final View view;
    public final BindCallback binder;
    public final SimpleSheetView sheet;

    public BindJob(View view, BindCallback binder, SimpleSheetView sheet, ResultListener2 listener) {
        super(listener);
        this.view = view;
        this.binder = binder;
        this.sheet = sheet;
    }

    @Override
    protected Object step() {
        return binder.bind(sheet, view, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new BindJob(view, binder, sheet, completion);
    }
}
