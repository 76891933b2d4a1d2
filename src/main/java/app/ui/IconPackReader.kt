/*
 * IconPackReader.read turns an installed package into a SubtitleHolder, keyed by package name and
 * labelled with its application label. queryActivities wraps queryIntentActivities across platform
 * versions.
 */
package app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/** Reads an installed icon pack's entry for the pack list: its package and its label. */
object IconPackReader {
    /** The pack's list entry; null when the package is not installed. */
    fun read(host: IconPackHost, packageName: String, pm: PackageManager): SubtitleHolder? = try {
        val info = pm.getApplicationInfo(packageName, 0)
        SubtitleHolder(typeName = packageName, name = info.loadLabel(pm).toString())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/** The activities the intent matches; matchDefaultOnly limits them to CATEGORY_DEFAULT ones. */
fun PackageManager.queryActivities(intent: Intent, matchDefaultOnly: Boolean): List<ResolveInfo> {
    val flags = if (matchDefaultOnly) PackageManager.MATCH_DEFAULT_ONLY else 0
    // API 33 added the ResolveInfoFlags overload and deprecated the int one, so the flags are
    // passed in whichever form the device takes.
    return if (Build.VERSION.SDK_INT >= 33) {
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }
}
