/*
 * Icon style tagged watercolor, carrying the colour scheme it paints with.
 */
package app.ui

/** The watercolor icon style, painted in the given colour scheme. */
class WatercolorStyle(@JvmField val variant: WatercolorScheme) : IconHolder() {
    override val typeName get() = "watercolor"
}
