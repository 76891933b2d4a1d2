/*
 * Casts the holder's credits state to a store and loads items through a dispatcher bound to this
 * holder.
 */
package app.ui

suspend fun ListHolder.loadItems() {
    (creditsState as CreditsStore).loadItems(8, LambdaDispatcher(29, this))
}
