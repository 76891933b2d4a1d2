/*
 * Builds the entries for the icon pack picker. Installed packs come from querying activities for
 * each intent action in a resource array; each package is read on Dispatchers.IO and kept if not
 * null. A built-in group follows: a dots entry and three default styles, where a parsed saved
 * style replaces the default of the same class. Each group is sorted by name ignoring case, with
 * packs first. showIconPackPicker counts the enabled items that lack an icon in the current pack
 * and dispatches the picker with that count and the list.
 */
package app.ui

import android.content.Intent
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

@Suppress("ComplexCondition")
private suspend fun IconPackHost.loadIconPacks(
    serializedIconStyle: String?,
) = coroutineScope {
    val pm = context.packageManager
    // Ignores case, so "apex" sorts before "Zed".
    val comparator = compareBy<SubtitleHolder, String>(String.CASE_INSENSITIVE_ORDER) { it.name }
    val set = LinkedHashSet<SubtitleHolder>()
    context.resources
        .getStringArray(R.array.icon_pack_launchers)
        .flatMap {
            // A package that matches several actions is read once per match, and the set keeps
            // only one of any equal results.
            pm.queryActivities(Intent(it), true)
        }
        .map {
            it.activityInfo.packageName
        }
        .map {
            // The map is sequential, so reads run one after another, each switching to IO.
            withContext(Dispatchers.IO) {
                IconPackReader.read(this@loadIconPacks, packageName = it, pm)
            }
        }
        .filterNotNullTo(set)
    val anyconsSet = ArrayList<SubtitleHolder>()
    anyconsSet.add(
        SubtitleHolder(
            "~dots~",
            context.getString(R.string.icon_pack_dots)
        )
    )
    // Parsing is tried only for a non-null string that passes isValid, and a failed parse also
    // gives null, leaving all three defaults.
    val parsedStyle: IconHolder? =
        if (serializedIconStyle != null &&
            SerializedIconStyle.isValid(serializedIconStyle)
        ) {
            try {
                IconHolder.parse(serializedIconStyle)
            } catch (e: SerializationException) {
                // an unreadable style falls back to the defaults below
                null
            }
        } else {
            null
        }
    // Matching is by exact runtime class: a saved ColorStyle replaces the ColorStyle default,
    // while a saved MarbleStyle matches nothing and is not added.
    listOf(
        ShadeStyle(ShadeVariant.VIVID, LineThickness.BOLD),
        ColorStyle(ColorScheme.APP_COLORS),
        WatercolorStyle(WatercolorScheme.APP_COLORS),
    ).forEach {
        // the saved style replaces the default of the same kind
        val style = if (parsedStyle != null && parsedStyle.javaClass == it.javaClass) parsedStyle else it
        anyconsSet.add(
            SubtitleHolder(
                typeName = "~nld." + style.typeName,
                name = context.getString(
                    when (style) {
                        is OutlinedStyle -> R.string.anycons_style_outlined
                        is OutlinedFilledStyle -> R.string.anycons_style_outlined_filled
                        is ShadeStyle -> R.string.anycons_style_material_you
                        is ColorStyle -> R.string.anycons_style_sticker
                        is MarbleStyle -> R.string.anycons_style_marble
                        is WatercolorStyle -> R.string.anycons_style_watercolor
                        is FilledStyle -> R.string.anycons_style_filled
                        is HatchingStyle -> R.string.anycons_style_hatching
                        else /* GradientType */ -> R.string.anycons_style_gradient
                    }
                ),
            )
        )
    }
    // Built-in entries always follow the packs, even if their names would sort earlier.
    set.sortedWith(comparator) + anyconsSet.sortedWith(comparator)
}

/**
 * Opens the icon pack picker (the /seticonpack command): the installed packs and the built-in styles (none
 * saved, so at their defaults), the current pack checked, with the count of apps that it has no icon for.
 */
suspend fun ItemHolder.showIconPackPicker(items: ItemManager, controller: ScreenStackController) {
    // bitmapCache must be an IconPackManager, or the cast throws ClassCastException.
    val manager = bitmapCache as IconPackManager
    val pack = manager.loadCurrentIconPack()
    // Is 0 when no pack is current. Otherwise every enabled item must be a ShortcutItem for the
    // cast to succeed.
    val missing = if (pack == null) 0 else items.enabledSlotItems.count { pack.findIcon((it as ShortcutItem).componentUserKey.component, 0) == null }
    val clickHandler = ClickHandler().apply { currentPackId = manager.getCurrentPackageName() }
    CoroutineLauncher.dispatch(dialogManager, IconPackPickerLambda(this, missing, loadIconPacks(null), controller, clickHandler))
}
