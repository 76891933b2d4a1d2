/*
 * An IconHolder whose typeName is the fixed string "sticker"; variant picks one of the four
 * ColorScheme values.
 */
package app.ui

/** The sticker icon style, painted in the given colour scheme. */
class ColorStyle(@JvmField val variant: ColorScheme) : IconHolder() {
    override val typeName get() = "sticker"
}
