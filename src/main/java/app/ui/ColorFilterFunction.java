/*
 * Resolves one of two values, chosen by kind. Kind 0 gives a SRC_ATOP color filter in the source's
 * tint color. Any other kind gives the source's resolved number, rescaled.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterFunction extends CardContext {
    public final Object source;
    public final Object colorHolder;
    public final int kind;

    public ColorFilterFunction(Object obj, int kind, Object obj2) {
        super(19);
        this.kind = kind;
        this.colorHolder = obj;
        this.source = obj2;
    }

    @Override
    public Object resolveValue(ResolveScope obj) {
        int i = this.kind;
        if (i != 0) {
            // Scales the resolved value from 0..100 to 0..255.
            Float f = (Float) ((CardContext) this.source).resolveValue(obj);
            // A null result stays null, and 40 becomes 102.
            return f == null ? null : Float.valueOf(f.floatValue() * 2.55F);
        }
        return new PorterDuffColorFilter(((TintColor) this.source).color, PorterDuff.Mode.SRC_ATOP);
    }
}
