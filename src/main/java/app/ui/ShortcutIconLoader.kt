/*
 * Turns a visible feed item into an icon spec, choosing the source from the item's type. Type 0
 * items go through the shortcut repository, and only while shortcuts are enabled. Every other type
 * is looked up in the internal shortcut store and rendered by the stored record's own type: from
 * icon-pack resources, embedded bitmap bytes, an icon resolver, a tinted folder or an app icon.
 * Both paths finish in IconScope.createSpec with the constructor's tint flag. A disabled feature
 * flag, an unresolved shortcut or a missing record yields null instead of a spec.
 */
package app.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

/**
 * Loads icons for visible feed items.
 */
class ShortcutIconLoader(
    private val item: VisibleFeedItem,
    private val scope: IconScope,
    private val tintIcons: Boolean
) {
    /**
     * Loads the icon for the item, or returns null if it is unavailable.
     */
    suspend fun loadIcon(): IconSpec? {
        // Only type 0 takes the repository path; any other value, not just 1, falls through to the
        // internal store.
        return when (item.type) {
            0 -> {
                if (!FeatureFlags.shortcutsEnabled) return null
                val source = scope.shortcutSource
                // A shortcut that does not resolve for this user and package ends the load with
                // null rather than a fallback icon.
                val shortcut = (source as ShortcutRepository).resolveShortcut(item.user, item.packageName) ?: return null
                val builder = item.createBuilder()
                val icon = shortcut.toDrawable((scope.iconSizeManager as IconSizeManager).packManager)
                IconScope.createSpec(
                    scope,
                    builder,
                    icon,
                    tintIcons,
                )
            }
            else -> {
                // Records are keyed by the item's key id, and an absent record returns null before
                // any drawable work starts.
                val internalShortcut = (scope.lookup as InternalShortcutStore).lookup(item.key.id) ?: return null
                val icon: Drawable? = when (internalShortcut.type) {
                    // Type 0 records throw here instead of returning null, so they must not be
                    // routed to this loader.
                    0 -> throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")
                    // Icon resource from the icon pack, falling back to the embedded bitmap bytes
                    1 -> {
                        val iconResourceName = internalShortcut.resourceName
                        // Without a stored resource name the icon pack is not queried, and the
                        // embedded bytes are tried directly.
                        val packIcon = if (iconResourceName != null) {
                            val resource = Intent.ShortcutIconResource().apply {
                                this.packageName = internalShortcut.packageName
                                this.resourceName = iconResourceName
                            }
                            ((scope.iconSizeManager as IconSizeManager).orCreateIconPack as IconPack2).loadResource(resource)
                        } else {
                            null
                        }

                        if (packIcon == null) {
                            val bytes = internalShortcut.iconBytes
                            // A null or empty byte array skips decoding. Undecodable data becomes
                            // null, either through decodeByteArray's own null return or the caught
                            // IllegalArgumentException, so this branch can yield no icon at all.
                            if (bytes != null && bytes.isNotEmpty()) {
                                val bitmap = try { BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null) } catch (e: IllegalArgumentException) { null }
                                if (bitmap != null) IconSpec(bitmap) else null
                            } else null
                        } else {
                            packIcon
                        }
                    }
                    2 -> {
                        val iconResolver = scope.iconResolver
                        // Flag 0x100 selects the search icon
                        if ((internalShortcut.flags and 0x100) == 0x100) {
                            val base = ContextUtils.getDrawable(scope.context, R.drawable.ic_unthemed_search)
                            iconResolver.resolveDrawable(base, internalShortcut.packageName)
                        } else {
                            val uri = internalShortcut.uriString
                            // The literal uri "open" counts as no uri, as does an empty one. Both
                            // fall back to resolving by the resource name parsed as a Uri, or by
                            // null when no name is stored.
                            if (uri.isNotEmpty() && uri != "open") {
                                iconResolver.resolvePackage(uri, internalShortcut.packageName)
                            } else {
                                val resourceName = internalShortcut.resourceName
                                iconResolver.resolveShortcut(
                                    if (resourceName != null) Uri.parse(resourceName) else null,
                                    internalShortcut.userId,
                                    internalShortcut.packageName
                                )
                            }
                        }
                    }
                    // Tinted folder icon with a drop shadow
                    3 -> {
                        val color = internalShortcut.tint
                        val context = scope.context
                        // White becomes the foreground colour of the themed drawable, while the
                        // stored tint colours only the folder shape.
                        val white = ThemeColors.getColor(context, R.color.white)

                        val folder = ContextUtils.getDrawable(context, R.drawable.ic_unthemed_folder_filled_with_padding_36dp)
                        folder.setTint(color)
                        val shadowed = ShadowDrawable(
                            folder,
                            8,
                            3,
                            3,
                            ThemeColors.getColor(context, R.color.shadow_light),
                            1.0f,
                            false
                        )
                        ThemedIconDrawable(shadowed, ThemeColors(0, white), 1.0f)
                    }
                    // Icon of the target app, or a generic link icon
                    4 -> {
                        val context = scope.context
                        val packageName = internalShortcut.packageName
                        var appIcon: Drawable? = null
                        // An empty package name skips the package lookup. A missing package or
                        // application info leaves appIcon null through the safe calls, which
                        // selects the link fallback.
                        if (packageName.isNotEmpty()) {
                            val packageManager = context.packageManager
                            appIcon = PackageInfoHelper.getPackageInfo(packageManager, packageName)
                                ?.applicationInfo
                                ?.loadIcon(packageManager)
                        }
                        appIcon ?: run {
                            val colors = ThemeColors(
                                ThemeColors.getColor(context, R.color.niagara_river_variant),
                                ThemeColors.getColor(context, R.color.white)
                            )
                            val link = ContextUtils.getDrawable(context, R.drawable.ic_unthemed_link_diagonal)
                            ThemedIconDrawable(link, colors, 0.7222222f)
                        }
                    }
                    else -> throw SwitchCaseException(internalShortcut.type)
                }
                // Type 1 can produce a null icon, and it is still passed to createSpec; only the
                // early returns and the throws skip this call.
                IconScope.createSpec(scope, internalShortcut, icon, tintIcons)
            }
        }
    }


}
