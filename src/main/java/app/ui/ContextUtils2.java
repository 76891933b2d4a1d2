/*
 * Holds static image helpers only; the config list is fixed once, when the class loads.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

// Image loading helpers: the bitmap configs a transformation may produce, and the app context.
public final class ContextUtils2 {
    /**
     * RGBA_F16 is included only on API 26 and later, where that config exists.
     */
    public static final Bitmap.Config[] bitmapConfigs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private ContextUtils2() {
    }

    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        return app != null ? app : context;
    }
}
