/*
 * Loads items into the click handler's parent; the cast throws unless that parent is an IconGroup.
 */
package app.ui

suspend fun listMapSuspend(
    loader: ItemLoader,
    items: List<Any?>,
    lookup: Map<Any?, Any?>,
    scope: ClickHandler
): Any? {
    val parent = scope.parent as IconGroup
    return ItemLoader.loadItems(loader, items, lookup, parent)
}
