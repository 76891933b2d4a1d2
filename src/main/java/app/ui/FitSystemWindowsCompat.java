/*
 * Caches, once at class load, a reflective handle to View's computeFitSystemWindows(Rect, Rect),
 * made accessible for direct calls. It also exposes an API 27 check and a right-to-left test that
 * reads the direction from LayoutDirectionHelper.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class FitSystemWindowsCompat {
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static final Method computeFitSystemWindowsMethod;

    static {
        Method method = null;
        try {
            final Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method = declaredMethod;
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        }
        catch (NoSuchMethodException e) {}
        // This stays null when View does not declare the method, so callers must check for null
        // before invoking it.
        computeFitSystemWindowsMethod = method;
    }

    public static boolean isLayoutRtl(View view) {
        // Unused read; it only makes sure ViewWeakMaps is initialized.
        WeakHashMap map = ViewWeakMaps.viewMap;
        // Only direction value 1 counts as right-to-left; any other value returns false.
        return LayoutDirectionHelper.getLayoutDirection(view) == 1;
    }
}
