/*
 * Adapts a value consumer into a suspending callback forwarding each value.
 */
package app.ui

internal fun ValueConsumer.forwardingAction(): suspend (Any?) -> Unit = { value ->
    consume(value)
}
