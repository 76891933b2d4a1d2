/*
 * Pairs a type name with a label. Both flags follow from typeName, and as body properties they
 * stay out of equals and copy.
 */
package app.ui

// An icon pack the user can pick: typeName is the pack's package (or a "~" built-in style id), name its label.
data class SubtitleHolder(
    @JvmField val typeName: String,
    @JvmField val name: String,
) {
    // Built-in styles are listed first in the icon pack sheet; those with settings ("~nld.") show the popup mark.
    @JvmField val selected: Boolean = typeName.startsWith("~")
    /**
     * A "~nld." prefix also starts with "~", so packLabel being true implies selected is true.
     */
    @JvmField val packLabel: Boolean = typeName.startsWith("~nld.")
}
