/*
 * Hands the entire list to the collector's emitAll in one suspending call.
 */
package app.ui

suspend fun Collector.collectList(items: List<Any?>) {
    emitAll(items)
}
