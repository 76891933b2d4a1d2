/*
 * Contract for color mappers; colorInput is a suspending supplier, so a mapper may skip reading
 * the color entirely.
 */
package app.ui

/** Turns the color taken from an icon (null when it has none) into the three colors a renderer paints with. */
interface ColorMapper {
    suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult
}
