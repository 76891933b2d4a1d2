/*
 * An immutable pair that ShadeChoiceAction copies field by field; typeName is always "shade".
 */
package app.ui

/** The Material You icon style: the theme colour in one shade, lines of one thickness. */
class ShadeStyle(
    @JvmField val variant: ShadeVariant,
    @JvmField val thickness: LineThickness,
) : IconHolder() {
    override val typeName get() = "shade"
}
