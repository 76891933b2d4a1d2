package app.ui

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

// Makes the app items' icons (ShortcutItem): the item's activity icon through the current icon pack
// (round when the icon option is on), as IconContext.loadBitmapIcon does for them; any other item
// gets its app's icon. Null when there is none. It does not suspend: the icon is the direct result.
class ActivityIconFactory(
    private val context: Context,
    private val iconSizeManager: IconSizeManager,
    private val iconOptions: BooleanCallback,
    private val iconPackManager: IconPackManager,
) : DrawableFactory {
    private val launcherApps: LauncherApps = context.getSystemService(LauncherApps::class.java)!!

    override fun create(item: IconItem, completion: Continuation<in Drawable>): Any? = load(item)

    fun load(item: IconItem): Drawable? {
        if (item is ShortcutItem) {
            val info = launcherApps.getActivityInfo(item.componentUserKey) ?: return null
            return iconSizeManager.getOrCreateIconPack()
                .loadIcon(info, iconPackManager.getCurrentIconPack(), iconOptions.isEnabled)
                ?.let(::IconItemBitmap)
        }
        return try {
            context.packageManager.getApplicationIcon(item.parent.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
