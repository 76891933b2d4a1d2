/*
 * Icon holder named outlined_filled; its colour role defaults to W15 when omitted.
 */
package app.ui

/** The outlined filled icon style: the glyph's lines on a plate of the same colour, inverted. */
class OutlinedFilledStyle(@JvmField val role: ColorRole = ColorRole.W15) : IconHolder() {
    override val typeName get() = "outlined_filled"
}
