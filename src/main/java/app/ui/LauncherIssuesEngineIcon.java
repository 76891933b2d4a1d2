/*
 * Singleton that resolves the known-issues engine's drawable through ContextCompat on each load,
 * so the caller's context supplies theme and density.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

// Icon of the launcher's known-issues search engine.
public final class LauncherIssuesEngineIcon implements EngineIcon {
    public static final LauncherIssuesEngineIcon icon = new LauncherIssuesEngineIcon();

    @Override
    public Drawable load(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_engine_launcher_issues);
    }
}
