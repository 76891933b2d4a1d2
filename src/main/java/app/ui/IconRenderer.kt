/*
 * render delegates to buildLayers and then wraps the result as a themed icon of size by size.
 */
package app.ui

import java.util.Random

/** An icon style that builds each icon from layers; the icon keeps the layers' own colours. */
interface IconRenderer : IconProvider {
    suspend fun buildLayers(resId: Int, action: Action, index: Int, random: Random): LayeredResult

    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        // nextInt(SHAPES) picks index 0 or 1.
        val layers = buildLayers(id, action, random.nextInt(SHAPES), random)
        return ThemedIconDrawable(layers.drawable, ThemeColors(0, 0), 1.0f).apply {
            icon.setTintList(null)
            // Bounds are set here, so the icon draws as a size-by-size square without further
            // layout.
            setBounds(0, 0, size, size)
        }
    }

    companion object {
        /** How many base shapes an index picks among. */
        const val SHAPES = 2
    }
}
