/*
 * Immutable state object; navigateTo pushes it as a screen with no item attached.
 */
package app.ui

// The state the nearby-devices music screen opens with once the Bluetooth permission is granted:
// whether it was opened from the prompt card, and how often the prompt had been shown.
class PromptAction(@JvmField val fromCard: Boolean, @JvmField val promptCount: Int) : ScreenState

// Opens the nearby-devices music screen in the given state (a screen pushed for no item).
fun ScreenStackController.navigateTo(action: PromptAction) {
    // The null second argument means the screen is pushed for no item.
    pushScreen(action, null)
}
