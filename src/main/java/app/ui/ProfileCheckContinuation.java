/*
 * Sets iconRes on an ImageView, using the passed view itself if it is one, otherwise its child
 * with the icon_image_view id. The call returns UnitResult.UNIT and never suspends, and the arity
 * given to FunctionBase matches invoke's three arguments.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Icon binder of a sheet row (sheet, view, continuation): shows the drawable resource in the row's
// icon view.
public final class ProfileCheckContinuation extends FunctionBase implements DialogCallback {
    public final int iconRes;
    public final ItemHolder holder;

    public ProfileCheckContinuation(int iconRes, ItemHolder holder, kotlin.coroutines.Continuation completion) {
        super(3);
        this.iconRes = iconRes;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        // A view that is neither an ImageView nor has one under that id is left untouched, because
        // instanceof rejects the null that findViewById returns.
        View image = view instanceof ImageView ? (View) view : ((View) view).findViewById(R.id.icon_image_view);
        if (image instanceof ImageView) {
            ((ImageView) image).setImageResource(iconRes);
        }
        return UnitResult.UNIT;
    }
}
