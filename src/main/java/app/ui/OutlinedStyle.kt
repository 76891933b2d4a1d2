/*
 * Icon holder named outlined; its colour role defaults to W15 when omitted.
 */
package app.ui

/** The outlined icon style: the glyph's lines in one colour, drawn at the role's stroke width. */
class OutlinedStyle(@JvmField val role: ColorRole = ColorRole.W15) : IconHolder() {
    override val typeName get() = "outlined"
}
