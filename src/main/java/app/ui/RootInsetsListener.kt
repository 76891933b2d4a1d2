/*
 * Applies system bar insets to the wallpaper collection screen. It pads the grid by all four bar
 * sizes and shifts both floating buttons clear of the bottom and right bars.
 */
package app.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * The wallpaper collection screen draws behind the system bars: the grid is padded by the bars' insets and the
 * buttons are lifted above the navigation bar. The opened wallpaper keeps the whole screen.
 */
class RootInsetsListener(private val activity: WallpaperCollectionActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.recyclerView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Negative translations move the buttons up and left. For example, a 48 px navigation bar
        // at the bottom lifts both buttons by 48 px.
        activity.largeFab.translationY = -bars.bottom.toFloat()
        activity.smallFab.translationY = -bars.bottom.toFloat()
        activity.largeFab.translationX = -bars.right.toFloat()
        activity.smallFab.translationX = -bars.right.toFloat()
        // The insets are returned as received, not consumed, so they still reach the rest of the
        // view hierarchy.
        return insets
    }
}
