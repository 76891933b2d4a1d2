/*
 * A stateless engine icon exposed as a single shared instance.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

// Icon of the Google Translate search engine.
public final class GoogleTranslateEngineIcon implements EngineIcon {
    public static final GoogleTranslateEngineIcon icon = new GoogleTranslateEngineIcon();

    @Override
    public Drawable load(Context context) {
        // The drawable is loaded afresh for each call and resolved with the given context's
        // resources and theme.
        return ContextCompat.getDrawable(context, R.drawable.ic_engine_google_translate);
    }
}
