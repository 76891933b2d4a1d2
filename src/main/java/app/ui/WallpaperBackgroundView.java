/*
 * A plain view whose only drawing is a full-canvas dim colour, chosen once at construction from
 * the dark mode setting.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

// Lies under the home screen's views so the wallpaper shows through; draws the dim of dark mode.
public final class WallpaperBackgroundView extends View {
    public int dimColor;

    public WallpaperBackgroundView(Context context) {
        super(context);
        // Hidden from accessibility services, since it shows no content.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Dark mode gives a translucent black wash; otherwise 0, so onDraw draws nothing.
        dimColor = UiUtils.isDarkMode(context) ? 0x33000000 : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dimColor != 0) {
            canvas.drawColor(dimColor);
        }
    }
}
