/*
 * A RenderSpec that never calls colorInput and returns the fixed colors it was built with.
 */
package app.ui

/** The same colours for every app. */
class ColorConstant(@JvmField val colors: ColorResult) : RenderSpec {
    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult = colors
}
