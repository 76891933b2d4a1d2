/*
 * A DialogCallback that paints a round swatch of its color onto the given view and returns
 * UnitResult. An ImageView gets the swatch as its image and any other View gets it as its
 * background. Any other object is left alone, and the dialog and continuation arguments are not
 * read.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

// Icon of a color choice in a sheet (dialog, view, continuation): a round swatch of the color.
public final class ColorOption implements DialogCallback {
    public final int color;
    public final kotlin.coroutines.Continuation completion;

    public ColorOption(int color, kotlin.coroutines.Continuation completion) {
        this.color = color;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // A new drawable on each call, so two views never share one drawable's state.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(swatch);
        } else if (view instanceof View) {
            ((View) view).setBackground(swatch);
        }
        return UnitResult.INSTANCE;
    }
}
