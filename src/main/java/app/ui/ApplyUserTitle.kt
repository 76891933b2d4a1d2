/*
 * Stores or removes a user-chosen title for an item in SharedPreferences, then has the label
 * refresher reload all labels. The preference key comes from prefKey, built from the item key's
 * type and id. perform runs the whole change on the IO dispatcher.
 */
package app.ui

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives an item a title of the user's own (null clears it, so the item's own label shows again): the
 * title is kept in the preferences under the item's key, then the labels are reloaded.
 */
class ApplyUserTitle(
        @JvmField val item: IconItem,
        @JvmField val customTitle: String?,
        @JvmField val store: Store,
        @JvmField val prefs: SharedPreferences,
        @JvmField val shortcut: ShortcutSource,
        @JvmField val icons: IconRefresher,
        @JvmField val labels: IconRefresher,
        @JvmField val notifier: Notifier
) {
    fun run() {
        val key = prefKey(item)
        val editor = prefs.edit()
        // A null title removes the key rather than storing null, so a later read finds no entry.
        if (customTitle == null) editor.remove(key) else editor.putString(key, customTitle)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
        // Every label is reloaded, not only this item's.
        labels.refresh(LabelType.ALL_LABELS)
    }

    companion object {
        // The preference holding an item's own title: one per item key (type and id).
        @JvmStatic
        fun prefKey(item: IconItem): String = prefKey(item.key)

        @JvmStatic
        fun prefKey(key: WidgetSpan): String = "dralalio.launcher.key.CUSTOM_TITLE_" + key.type + "_" + key.id
    }
}

// Carries out a title change off the main thread.
suspend fun perform(change: ApplyUserTitle) {
    // The caller resumes only after run returns, label refresh included.
    withContext(Dispatchers.IO) { change.run() }
}
