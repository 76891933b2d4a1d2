/*
 * Binds a dialog's header: invoke takes the dialog and its view, the two arguments that the arity
 * 2 refers to, and sets iconRes on the view's icon_image_view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Header binder of a dialog that shows one icon.
public final class IconHeader extends FunctionBase implements SuspendFunction {
    public final int iconRes;

    public IconHeader(int iconRes, kotlin.coroutines.Continuation completion) {
        super(2);
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        ((ImageView) ((View) view).findViewById(R.id.icon_image_view)).setImageResource(iconRes);
        return UnitResult.UNIT;
    }
}
