/*
 * Tries the theme repository first and falls back to the host application's icon, so a missing
 * theme or a theme without an icon still yields a drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// Draws the icon shown in the notification dot preview, from the theme's icons.
public final class PreviewRenderer {
    public static final PreviewRendererCompanion Companion = new PreviewRendererCompanion();

    public final InputHost host;
    public final ThemeRepository themes;

    public PreviewRenderer(InputHost host, ThemeRepository themes) {
        this.host = host;
        this.themes = themes;
    }

    public Drawable render() {
        // A null repository and a theme that returns no icon both lead to the fallback.
        Drawable icon = themes != null ? themes.loadIcon(host) : null;
        // ApplicationInfo.loadIcon returns the system default icon when the app declares none.
        return icon != null ? icon : host.getApplicationInfo().loadIcon(host.getPackageManager());
    }
}
