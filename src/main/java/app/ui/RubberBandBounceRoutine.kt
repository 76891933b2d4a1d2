/*
 * Sends two TICK requests to the layout's drawer controller at the same bounce distance: the first
 * FrameRequest has 3 as its first argument, then 160 ms later the second has 4.
 */
package app.ui

import dralalio.launcher.ui.RubberBandLayout
import kotlinx.coroutines.delay

/**
 * Dispatches two TICK requests for the layout's controller, 160 ms apart.
 */
class RubberBandBounceRoutine(
    private val layout: RubberBandLayout,
    private val bounceDistance: Float
) {
    suspend fun bounce() {
        val dc = RubberBandLayout.drawerControllerOf(layout)
        (dc as DrawerControllerImpl).animate(DispatchMode.TICK,
            FrameRequest(3, bounceDistance)
        ).bind(layout)

        delay(160L)
        // The controller is looked up again after the delay, so the second request goes to
        // whatever controller the layout has at that moment.
        val dc2 = RubberBandLayout.drawerControllerOf(layout)
        (dc2 as DrawerControllerImpl).animate(DispatchMode.TICK,
            FrameRequest(4, bounceDistance)
        ).bind(layout)
    }
}
