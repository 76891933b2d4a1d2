/*
 * Turns installed activities into stored icon entries. build makes a new entry that keeps the old
 * one's package, activity and user serial, while refresh rewrites an existing entry's bytes in
 * place and leaves its revision unchanged. Both use draw, which renders the icon at the screen
 * density and encodes it as PNG.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

// Draws the stored app icons of one reload: revision stamps the icons drawn now; entries at or above minRevision take it.
public final class IconDecorator {
    public final Context context;
    public final Object iconCache;
    public final Object iconPackManager;
    public final Object shapeSettings;
    public final Object themeSettings;
    public final int minRevision;
    public final int revision;

    public IconDecorator(Context context, Object iconCache, Object iconPackManager, Object shapeSettings, Object themeSettings, long requestTime) {
        this.context = context;
        this.iconCache = iconCache;
        this.iconPackManager = iconPackManager;
        this.shapeSettings = shapeSettings;
        this.themeSettings = themeSettings;
        this.minRevision = 0;
        // requestTime / 1000, truncated to int; for example, 5999 gives 5.
        this.revision = (int) (requestTime / 1000L);
    }

    // Redraws the entry's icon from the installed activity.
    public void refresh(LauncherActivityInfo info, IconEntry entry) {
        // No shape is passed, so the redrawn icon is never clipped.
        entry.iconData = draw(info, null);
    }

    // A new entry for the activity, its icon drawn in shape (null: unshaped) and stamped with this revision.
    public IconEntry build(LauncherActivityInfo info, Path shape, IconEntry entry, boolean withIcon) {
        // Without an icon, data is a zero-length array, never null.
        byte[] data = withIcon ? draw(info, shape) : new byte[0];
        return new IconEntry(entry.packageName, entry.activityName, entry.userSerial, revision, data);
    }

    private byte[] draw(LauncherActivityInfo info, Path shape) {
        Drawable icon = info.getIcon(context.getResources().getDisplayMetrics().densityDpi);
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so both sides are clamped to at least 1.
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (shape != null) {
            // Clipping before drawing leaves the pixels outside the shape transparent.
            canvas.clipPath(shape);
        }
        icon.setBounds(0, 0, w, h);
        icon.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
