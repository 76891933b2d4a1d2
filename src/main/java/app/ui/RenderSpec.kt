package app.ui

/** The colours a layered (sticker) icon is drawn in, worked out per app. */
interface RenderSpec : ColorMapper {
    /** Whether the fill is drawn in the subtle (lighter) mixed fill. */
    fun isSubtle(): Boolean = false

    /** The sticker colours for the app whose colour the action gives. */
    suspend fun colorsFor(action: Action): StampColors = StampColors.of(mapColor(action.colorInput()))
}
