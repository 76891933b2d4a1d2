/*
 * Opens another installed app's resources by package name so that its drawables can be resolved. A
 * package that is not installed gives null instead of an exception.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

// Opens an icon pack app's resources, where its drawables are looked up by name.
object ComponentsLoader {
    @JvmStatic
    fun loadComponents(context: Context, iconSource: String, resolver: IconLoader): Resources? =
        try {
            context.packageManager.getResourcesForApplication(iconSource)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
