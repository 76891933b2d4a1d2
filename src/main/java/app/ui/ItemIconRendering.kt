/*
 * Turns launcher activity icons and feed item drawables into square ARGB_8888 bitmaps whose side
 * is the provider's maxIconSize. Both renderers cast the provider to IconPack2 to get its size,
 * density and context. They read icon pack drawables through a per-source cache of loaded packs,
 * guarded by synchronizing on the map. A shared draw helper paints a drawable into a square region
 * and then puts the drawable's bounds back as they were. Activity lookups that the system refuses
 * or rejects come back as null, so the badge falls through to no icon.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import java.util.WeakHashMap

// Icon packs read once per source (the sources themselves are cached by IconPackManager).
private val loadedPacks = WeakHashMap<IconPackSource, LoadedIconPack>()

/**
 * The WeakHashMap lets a loaded pack go once nothing else holds its source. Because getOrPut runs
 * inside the lock, each source is loaded at most once even when two threads ask at the same time.
 */
private fun IconPackSource.loaded(context: Context): LoadedIconPack =
    synchronized(loadedPacks) { loadedPacks.getOrPut(this) { AppUtils.loadIconPack(context, this) } }

// The screen density activity icons are loaded at, matching the provider's icon size.
internal fun IconSizeManager.getIconSize(): Int = (getOrCreateIconPack() as IconPack2).density

// The launchable activity of a component for its user, or null when it cannot be resolved.
internal fun LauncherApps.getActivityInfo(key: ComponentUserKey): LauncherActivityInfo? = try {
    // ACTION_MAIN with an explicit component asks LauncherApps for that exact activity under the
    // given user. The two catches turn a refused or invalid lookup into null instead of letting it
    // reach the caller.
    resolveActivity(Intent(Intent.ACTION_MAIN).setComponent(key.component), key.user)
} catch (e: SecurityException) {
    null
} catch (e: IllegalArgumentException) {
    null
}

private fun IconPack2.draw(drawable: Drawable, canvas: Canvas, left: Int, top: Int, size: Int) {
    // The old bounds are saved and put back because the same drawable object may be drawn
    // elsewhere at another size; without this, the caller's drawable would be left resized.
    val oldBounds = drawable.copyBounds()
    drawable.setBounds(left, top, left + size, top + size)
    drawable.draw(canvas)
    drawable.bounds = oldBounds
}

// An activity's launcher icon as a bitmap at the provider's size: the icon pack's drawable when a
// pack is applied and has one; the activity's own icon when no pack is applied or
// fallbackToDefaultIcon is set. Null when neither gives an icon.
internal fun IconPackProvider.loadIcon(
    launcherActivityInfo: LauncherActivityInfo,
    iconPack: IconPackSource?,
    fallbackToDefaultIcon: Boolean,
): Bitmap? {
    val pack = this as IconPack2
    val size = pack.maxIconSize
    // This is null when no pack is applied, or when the pack has no drawable for this component at
    // this size.
    val fromPack = iconPack?.loaded(pack.context)?.findIcon(launcherActivityInfo.componentName, size)
    // Example: if a pack is applied but lacks the component and fallbackToDefaultIcon is false,
    // both branches give null, so the function returns null before it allocates a bitmap.
    val drawable = fromPack
        ?: (if (iconPack == null || fallbackToDefaultIcon) launcherActivityInfo.getIcon(pack.density) else null)
        ?: return null
    // A new bitmap is made on every call, with width and height both equal to size, so a
    // non-square drawable is stretched to fill the square.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    pack.draw(drawable, Canvas(bitmap), 0, 0, size)
    return bitmap
}

// A feed item's icon as a bitmap at the provider's size: its drawable (clipped to a circle when
// rounded), badged in the lower right corner with the icon of the app it belongs to (badge when
// given, else the icon pack's icon for the app, else the app's own icon).
internal fun IconPackProvider.render(
    drawable: Drawable,
    app: ComponentUserKey,
    badge: Drawable?,
    iconPack: IconPackSource?,
    launcherApps: LauncherApps,
    rounded: Boolean,
): Bitmap {
    val pack = this as IconPack2
    val size = pack.maxIconSize
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.save()
    // The clip sits between save and restore, so only the main drawable is rounded; the badge is
    // drawn after restore and keeps its square corners.
    if (rounded) {
        val radius = size / 2f
        canvas.clipPath(Path().apply { addCircle(radius, radius, radius, Path.Direction.CW) })
    }
    pack.draw(drawable, canvas, 0, 0, size)
    canvas.restore()
    // This is integer math: for a size of 192 the badge is 192*2/5 = 76 pixels, drawn at 116,116
    // so it touches the right and bottom edges.
    val badgeSize = size * 2 / 5
    // Each step falls through on null: an explicit badge wins, then the pack's drawable for the
    // app, then the activity's own icon. If all three are null, the bitmap is returned without a
    // badge.
    val appIcon = badge
        ?: iconPack?.loaded(pack.context)?.findIcon(app.component, badgeSize)
        ?: launcherApps.getActivityInfo(app)?.getIcon(pack.density)
    if (appIcon != null) {
        pack.draw(appIcon, canvas, size - badgeSize, size - badgeSize, badgeSize)
    }
    return bitmap
}
