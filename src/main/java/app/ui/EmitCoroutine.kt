/*
 * Emits a lambda that returns the given item, not the item itself.
 */
package app.ui

suspend fun kotlinx.coroutines.flow.FlowCollector<() -> Item>.emitCoroutine(item: Item) {
    emit { item }
}
