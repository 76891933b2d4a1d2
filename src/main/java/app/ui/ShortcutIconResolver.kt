/*
 * Picks icons for the launcher's own shortcuts. Each method tries a specific source first and
 * otherwise falls back to the app icon of packageName through appIcon. Failures on the way, such
 * as a bad intent URI, an unresolved activity or an unreadable or unsupported image, are not
 * thrown; they lead to the fallback.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import java.net.URISyntaxException

/** Icons of the launcher's own (internal) shortcuts: the app that opens them, or a stored image. */
class ShortcutIconResolver(private val context: Context) {
    /** [base] as the icon of an action of [packageName] (e.g. its search): kept as it is. */
    fun resolveDrawable(base: Drawable, packageName: String): Drawable = base

    /** The icon of the activity that opens [uri] (an Intent URI), else of [packageName]; null if neither is installed. */
    fun resolvePackage(uri: String, packageName: String): Drawable? {
        val packageManager = context.packageManager
        // A malformed URI gives a null intent, so the activity lookup is skipped and the app icon
        // is used.
        val intent = try {
            Intent.parseUri(uri, 0)
        } catch (e: URISyntaxException) {
            null
        }
        val activity = intent?.let { packageManager.resolveActivity(it, 0) }
        return activity?.loadIcon(packageManager) ?: appIcon(packageName)
    }

    /** The image at [uri] (content: or android.resource:), else the icon of [packageName]; [userId] is the shortcut's user. */
    fun resolveShortcut(uri: Uri?, userId: Long, packageName: String): Drawable? {
        // Other schemes, such as file or http, are not opened and go straight to the app icon.
        if (uri != null && (uri.scheme == "content" || uri.scheme == "android.resource")) {
            val image = try {
                // use closes the stream even when decoding fails. A null stream or undecodable
                // data gives null, and so the app icon.
                context.contentResolver.openInputStream(uri)?.use { Drawable.createFromStream(it, uri.toString()) }
            } catch (e: Exception) {
                null
            }
            if (image != null) return image
        }
        return appIcon(packageName)
    }

    private fun appIcon(packageName: String): Drawable? {
        // An empty package name gives null without asking the package manager.
        if (packageName.isEmpty()) return null
        val packageManager = context.packageManager
        return PackageInfoHelper.getPackageInfo(packageManager, packageName)?.applicationInfo?.loadIcon(packageManager)
    }
}
