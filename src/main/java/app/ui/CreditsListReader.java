/*
 * Small static helpers around drawables, layouts and the package manager, each a thin call into
 * the platform or a library. The package-manager lookups use the flag-object overloads on API 33
 * and up and the int-flag overloads below it. afterLayout holds work back until a view has a
 * settled layout.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

// Package manager helpers.
public final class CreditsListReader {
    private CreditsListReader() {}
    /**
     * Mask bit 1 or a non-positive size renders at the intrinsic size, clamped to at least 1x1 so
     * a drawable reporting -1 still yields a bitmap. Otherwise it renders size x size.
     */
    public static android.graphics.Bitmap prepareTexture(android.graphics.drawable.Drawable drawable, int size, int mask) { return (mask & 1) != 0 || size <= 0 ? androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), null) : renderDrawable(drawable, size, 0); } // drawable as a bitmap at its own size (size 0 or mask bit 1) or size x size
    /**
     * mask is ignored, and the result is always square.
     */
    public static android.graphics.Bitmap renderDrawable(android.graphics.drawable.Drawable drawable, int size, int mask) { return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, size, size, null); } // drawable drawn into a size x size bitmap
    /**
     * Only reorders the arguments into the library's (index, layoutManager, itemCount) order.
     */
    public static int defaultDecider(int adapterIndex, int itemCount, com.bekawestberg.loopinglayout.library.LoopingLayoutManager layoutManager) { return com.bekawestberg.loopinglayout.library.LoopingLayoutManager.defaultDecider(adapterIndex, layoutManager, itemCount); } // scroll direction toward adapterIndex
    public static void ensureChildCount(android.view.ViewGroup group, int count, kotlin.jvm.functions.Function0 factory) { ViewUtils.ensureChildCount(group, count, factory); } // exactly count children
    public static void setTint(android.graphics.drawable.Drawable drawable, int color) { androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color); } // tints the drawable
    /**
     * mutate separates this drawable's state from others sharing the same constant state, so
     * tinting it does not recolour them.
     */
    public static android.graphics.drawable.Drawable adjustDrawable(android.graphics.drawable.Drawable drawable) { return drawable.mutate(); } // a copy safe to tint
    public static java.util.List read(ActionBarHelper source, String key) { return CreditsNames.read(source, key); } // a list flag as strings, null when unset
    /**
     * Stores the handler in the builder's extra field, replacing any earlier value.
     */
    public static void attachHandler(BottomSheetBuilder builder, Object handler) { builder.extra = handler; } // the sheet's preview content (e.g. an AnyconHandler)

    /**
     * mask is ignored. Each true boolean adds its flag, so with both false the query uses flags 0.
     */
    public static java.util.List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent, boolean matchDefaultOnly, boolean matchAll, int mask) { return packageManager.queryIntentActivities(intent, (matchDefaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0) | (matchAll ? PackageManager.MATCH_ALL : 0)); } // the activities that handle the intent, best first

    // The activity the intent resolves to; matchDefaultOnly limits it to CATEGORY_DEFAULT activities.
    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, boolean matchDefaultOnly) {
        int flags = matchDefaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        // From API 33 the int-flag overload is deprecated in favour of ResolveInfoFlags. Both
        // paths pass the same flag value.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags));
        }
        return packageManager.resolveActivity(intent, flags);
    }

    // The package's application info; matchUninstalled also finds packages removed with their data kept.
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, boolean matchUninstalled)
            throws PackageManager.NameNotFoundException {
        int flags = matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0;
        // Splits by API level the same way as resolveActivity. It throws NameNotFoundException
        // when no package matches under the chosen flags.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
        }
        return packageManager.getApplicationInfo(packageName, flags);
    }

    // Runs the task once the view is laid out: now if it already is, else after its next layout.
    public static void afterLayout(final android.view.View view, final kotlin.jvm.functions.Function0<?> task) {
        // A view that is laid out but has a layout pending waits too, so the task never runs on
        // sizes that are about to change.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            task.invoke();
            return;
        }
        view.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Removing the listener first makes the task run once, on the first layout, and
                // not on every later one.
                v.removeOnLayoutChangeListener(this);
                task.invoke();
            }
        });
    }

    // Inflates a layout without attaching it to a parent.
    public static android.view.View inflate(android.view.LayoutInflater inflater, int layoutRes) {
        // With a null parent the root view gets no parent LayoutParams, so its layout_ attributes
        // are not applied.
        return inflater.inflate(layoutRes, null, false);
    }
}
