/*
 * Works like SheetIconItem but keeps an id number next to the resource; invoke resolves the
 * drawable from the first argument's Context on every call.
 */
package app.ui;

import android.content.Context;
import android.view.View;

// Icon of a sheet tile from a drawable resource; id numbers the icons a builder hands out.
public final class SheetIdItem extends FunctionBase implements DialogCallback {
    public final int iconResId;
    public final int id;

    public SheetIdItem(int iconResId, int id, kotlin.coroutines.Continuation completion) {
        super(3);
        this.iconResId = iconResId;
        this.id = id;
    }

    // (view or context, value, continuation) -> the icon drawable.
    @Override
    public Object invoke(Object source, Object value, Object continuation) {
        // A View gives its own Context; any other source must itself be a Context.
        Context context = source instanceof View ? ((View) source).getContext() : (Context) source;
        return androidx.core.content.ContextCompat.getDrawable(context, iconResId);
    }
}
