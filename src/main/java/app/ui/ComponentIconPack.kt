/*
 * Finds an icon pack drawable for an app component. The appfilter map is tried with the
 * "ComponentInfo{...}" form, then with the bare flattened name, then with a per-package fallback.
 * The first name found is resolved in the pack's resources.
 */
package app.ui

import android.content.ComponentName
import android.content.res.Resources
import android.graphics.drawable.Drawable

// An icon pack app's icons: by exact component first, else by the component's package.
class ComponentIconPack(
    @JvmField val source: ComponentsSource,
    @JvmField val resources: Resources?,
    @JvmField val iconsByPackage: Map<String, String>,
    @JvmField val componentsByIcon: Map<String, ComponentName>,
) : LoadedPack() {
    override fun findIcon(component: ComponentName, size: Int): Drawable? {
        // Without the pack's resources no icon can be found at all.
        val res = resources ?: return null
        val name = source.components["ComponentInfo{" + component.flattenToString() + "}"]
            ?: source.components[component.flattenToString()]
            ?: iconsByPackage[component.packageName]
            ?: return null
        // getIdentifier returns 0 when the pack's package has no drawable by that name.
        val id = res.getIdentifier(name, "drawable", source.iconSource)
        if (id == 0) return null
        return try {
            res.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
