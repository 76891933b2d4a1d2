package app.ui

import android.graphics.drawable.Drawable

/** Makes the faces shown by the coin flip. */
object CoinFlipHelper {
    /**
     * A coin face showing [tail1] in the configured font; an app icon face has no text. [layers] thicken the coin's edge.
     */
    @JvmStatic
    fun create(tail1: String, colors: ThemeColors, alpha: Float, isAppIcon: Boolean, config: CoinFlipConfig, layers: Int): Drawable =
        CoinFaceDrawable(if (isAppIcon) "" else tail1, colors, alpha, config.getFonts().bold.typeface, layers)
}
