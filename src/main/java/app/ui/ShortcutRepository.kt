/*
 * Reads app shortcuts from LauncherApps and adds small extensions used around them. These are a
 * shortcut's icon drawable, the launcher service taken from IconSizeManager's context, and
 * feed-item properties that read through the item's key and parent on every access. packManager
 * throws IllegalStateException when the context has no LauncherApps service.
 */
package app.ui

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle

/** The app shortcuts the system offers to the launcher (LauncherApps). */
class ShortcutRepository(private val launcherApps: LauncherApps) {
    /** The first shortcut of [packageName] for [user] (the device's own when not a UserHandle), or null. */
    fun resolveShortcut(user: Any?, packageName: String): ShortcutInfo? {
        // A new query is built on each call, so calls share no query state.
        val query = LauncherApps.ShortcutQuery()
            .setPackage(packageName)
            .setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST or
                    LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
            )
        return try {
            // Anything but a UserHandle, null included, means the calling process's user. A null
            // or empty list gives null; otherwise the result is whichever shortcut the service
            // lists first.
            launcherApps.getShortcuts(query, user as? UserHandle ?: Process.myUserHandle())?.firstOrNull()
        } catch (e: SecurityException) {
            // Only the default home app may read shortcuts.
            null
        } catch (e: IllegalStateException) {
            // The user is locked.
            null
        }
    }
}

/** The shortcut's icon, through [launcherApps]; null when it has none. */
fun ShortcutInfo.toDrawable(launcherApps: LauncherApps): Drawable? =
    launcherApps.getShortcutIconDrawable(this, 0)

/** The launcher apps service the icon sizes' context gives (app shortcut icons are read through it). */
val IconSizeManager.packManager: LauncherApps
    get() = checkNotNull(context.getSystemService(LauncherApps::class.java))

/** The kind of a feed item's key: 0 for an app's shortcuts, others for the launcher's own shortcuts. */
val VisibleFeedItem.type: Int get() = key.type

/** The user and package of the app a feed item stands for. */
val VisibleFeedItem.user: Any? get() = parent.user
/**
 * Read from parent on each access, like user above; nothing is cached.
 */
val VisibleFeedItem.packageName: String get() = parent.packageName

/** The key the feed item's icon is made for. */
fun VisibleFeedItem.createBuilder(): ComponentKey = parent
