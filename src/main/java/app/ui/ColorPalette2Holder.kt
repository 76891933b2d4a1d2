/*
 * Adds one HomeBindings instance, created with the holder and shared by everything that reaches
 * the holder.
 */
package app.ui

// The home activity as services reach it (see ColorPalette2), with the bindings services register
// with it; this is the ColorPalette2 to bind where sections register.
open class ColorPalette2Holder : ColorPalette2() {
    @JvmField
    val bindings = HomeBindings()
}
