/*
 * A sheet icon callback that loads the same drawable resource on every call, taking its Context
 * from the first argument.
 */
package app.ui;

import android.content.Context;
import android.view.View;

// Icon of a sheet tile from a drawable resource given as an int.
public final class SheetIconItem extends FunctionBase implements DialogCallback {
    public final int iconResId;

    public SheetIconItem(int iconResId, kotlin.coroutines.Continuation completion) {
        super(3);
        this.iconResId = iconResId;
    }

    // (view or context, value, continuation) -> the icon drawable.
    @Override
    public Object invoke(Object source, Object value, Object continuation) {
        // Any source that is not a View must be a Context, or the cast throws.
        Context context = source instanceof View ? ((View) source).getContext() : (Context) source;
        return androidx.core.content.ContextCompat.getDrawable(context, iconResId);
    }
}
