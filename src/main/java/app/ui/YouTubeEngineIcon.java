/*
 * Loads the YouTube engine's drawable from the app's resources each time load is called; nothing
 * is cached.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

// Icon of the YouTube search engine.
public final class YouTubeEngineIcon implements EngineIcon {
    /**
     * One shared instance serves every caller, as the class keeps no state.
     */
    public static final YouTubeEngineIcon icon = new YouTubeEngineIcon();

    @Override
    public Drawable load(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_engine_youtube);
    }
}
