/*
 * readIconPack parses a pack's appfilter, located by openAppFilter, into an ordered
 * component-to-drawable map wrapped in a ComponentsSource.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

// Reads an installed icon pack: its appfilter (res/xml or assets) maps components to drawable names.
// Built-in styles ("~" names) are not read here: null.
fun Context.readIconPack(packageName: String): Any? {
    if (packageName.startsWith("~")) return null
    val resources = try {
        packageManager.getResourcesForApplication(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        return null
    }
    val parser = openAppFilter(resources, packageName) ?: return null
    val components = LinkedHashMap<String, String>()
    try {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Only item start tags count. Items that lack a component or a non-empty drawable are
            // skipped, and a repeated component keeps its first position but takes the later
            // drawable.
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
            val component = parser.getAttributeValue(null, "component") ?: continue
            val drawable = parser.getAttributeValue(null, "drawable")
            if (!drawable.isNullOrEmpty()) components[component] = drawable
        }
    } catch (e: Exception) {
        // Any failure discards the whole pack, including the entries read so far.
        return null
    }
    return ComponentsSource(packageName, components)
}

private fun openAppFilter(resources: Resources, packageName: String): XmlPullParser? {
    val id = resources.getIdentifier("appfilter", "xml", packageName)
    // The res/xml appfilter wins; assets/appfilter.xml is tried only when there is none, and
    // failing to open it gives null.
    if (id != 0) return resources.getXml(id)
    return try {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(resources.assets.open("appfilter.xml"), "UTF-8")
        parser
    } catch (e: Exception) {
        null
    }
}

// "ComponentInfo{pkg/cls}" or "pkg/cls" -> ComponentName; null when it is neither.
fun String.unflattenComponentName(): ComponentName? {
    // 14 is the length of "ComponentInfo{". For example, "ComponentInfo{pkg/pkg.Main}" becomes
    // "pkg/pkg.Main"; a string without "/" gives null.
    val inner = if (startsWith("ComponentInfo{") && endsWith("}")) substring(14, length - 1) else this
    return ComponentName.unflattenFromString(inner)
}
