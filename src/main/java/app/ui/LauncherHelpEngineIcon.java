/*
 * Shared singleton that loads the help engine's drawable from resources on every call, themed by
 * the given context; nothing is cached here.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

// Icon of the launcher's help center search engine.
public final class LauncherHelpEngineIcon implements EngineIcon {
    public static final LauncherHelpEngineIcon icon = new LauncherHelpEngineIcon();

    @Override
    public Drawable load(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_engine_launcher_help);
    }
}
