/*
 * Suspends on the selection controller's awaitSelection with this holder's item and action
 * container.
 */
package app.ui

private suspend fun ViewModelHolder.scheduleLambda() {
    selectionController.awaitSelection(item, actionContainer)
}
