/*
 * A FlowCollector whose default emitAll suspends on each emit in list order, so a slow collector
 * holds the loop back.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that can also take a whole list, emitted element by element in order. */
interface Collector : FlowCollector<Any?> {
    suspend fun emitAll(items: List<Any?>) {
        for (item in items) {
            emit(item)
        }
    }
}
