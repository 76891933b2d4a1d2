/*
 * Fades one view out over 250 ms, then makes a progress bar visible and fades it in over 1000 ms.
 */
package app.ui

import android.view.View

private suspend fun fadeIn(
      fadeOutView: View,
      progressBar: View,
) {
      fadeOutView.animate()
            .alpha(0f)
            .setInterpolator(AccelerateInterpolators.ACCELERATE)
            .setDuration(250)
            .awaitEnd()

      progressBar.visibility = View.VISIBLE
      // This animation is not awaited, so the function returns as soon as it has been set up.
      progressBar.animate()
            .alpha(1f)
            .setInterpolator(AccelerateInterpolators.DECELERATE)
            .setDuration(1000)
}
