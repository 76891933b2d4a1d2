/*
 * Slides a panel up from just below the anchor until its bottom meets the anchor's bottom, waits,
 * then records and shows the host's label.
 */
package app.ui

import android.view.View

internal class LabelSlideAnimator(
    private val host: LabelPanelHost
) {

    suspend fun slide() {
        val finalLabel = host.label
        finalLabel?.elevation = 0f
        host.panel.y = host.anchor.height.toFloat()
        host.panel.visibility = View.VISIBLE

        // For example, an 800 anchor with a 200 panel gives 600.
        val targetY = host.anchor.height - host.panel.height

        host.animator.animateToFinalPosition(targetY.toFloat())
        awaitAnimation(host.animator)
        ResultHelper.delay(400L)

        if (finalLabel != null) {
            host.shownLabel = finalLabel
            host.showLabel(finalLabel)
        }
    }

}
