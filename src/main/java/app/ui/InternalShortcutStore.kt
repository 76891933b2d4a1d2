/*
 * Lookup interface for stored shortcuts plus the immutable record it yields; lookup returns null
 * when nothing is stored under the id. The record's fields are read-only and exposed to Java
 * directly through JvmField.
 */
package app.ui

/** The launcher's own stored shortcuts, by item id (the store as injected). */
interface InternalShortcutStore {
    fun lookup(id: Int): InternalShortcut?
}

/**
 * A stored internal shortcut. [type]: 0 a system (Nougat) shortcut, 1 an icon from a resource or
 * [iconBytes], 2 an app's action (flag 0x100: its search) or [uriString], 3 a folder in [tint],
 * 4 a link opened by [packageName].
 */
class InternalShortcut(
    @JvmField val type: Int,
    @JvmField val packageName: String,
    @JvmField val resourceName: String?,
    @JvmField val iconBytes: ByteArray?,
    @JvmField val flags: Int,
    @JvmField val uriString: String,
    @JvmField val userId: Long,
    @JvmField val tint: Int,
)
