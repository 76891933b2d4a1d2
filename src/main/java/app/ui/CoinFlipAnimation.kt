/*
 * Increments a persisted flip counter, builds one face from its text and another from the tinted
 * launcher icon, then flips the icon between them with rotateFace, in random order and at a random
 * duration, until the scope stops being active.
 */
package app.ui

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.widget.ImageView

import dralalio.launcher.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.CoinFlipAnimation(preferences: SharedPreferences, iconFlipEffectColor: Int, config: CoinFlipConfig, icon: ImageView) {
    // Missing key reads as 0, so the first run stores and shows 1.
    val kind = preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0) + 1
    val editor = preferences.edit()
    editor.putInt("dralalio.launcher.key.COIN_FLIP_COUNT", kind)
    editor.apply()
    val string = kind.toString()
    val flipResult = CoinFlipHelper.create(
        tail1 = string,
        colors = ThemeColors(iconFlipEffectColor, 0),
        alpha = 1.0f,
        isAppIcon = false,
        config = config,
        layers = 20,
    )
    var flipResultVector = IconDrawable(icon.context, R.drawable.ic_ip_app_dralalio_launcher).also { it.setTint(iconFlipEffectColor) }
    var tail: Drawable = flipResultVector
    var normal: Drawable = flipResult
    // Picks at random which face is shown first.
    if (Random.nextBoolean()) { tail = flipResult; normal = flipResultVector }
    // nextLong excludes its upper bound, so duration falls in 40 to 119.
    val duration = Random.nextLong(-40L, 40L) + 80L
    // Keep flipping between both faces until the scope is no longer active.
    while (isActive) {
        rotateFace(icon, duration, tail)
        rotateFace(icon, duration, normal)
    }
}
