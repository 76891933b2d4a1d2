/*
 * One shared stateless instance; load resolves the drawable anew on each call through the given
 * context, so that context's resources and theme decide what is returned.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

// Icon of the Wolfram Alpha search engine.
public final class WolframEngineIcon implements EngineIcon {
    public static final WolframEngineIcon icon = new WolframEngineIcon();

    @Override
    public Drawable load(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_engine_wolfram_alpha);
    }
}
