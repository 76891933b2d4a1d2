/*
 * Exposes internal kotlinx.coroutines pieces that a channel-backed flow needs, and the file-wide
 * suppressions let this code reach those internal declarations. The pieces fit by type.
 * createChannel makes the buffer, ChannelProducer wraps it in a producer coroutine under a context
 * from combineContext, and start runs the body from drainChannel in that coroutine. Because the
 * producer is a ReceiveChannel, it can then be passed to pumpInto, which forwards each element to
 * the downstream collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.ui

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

// Helpers for pumpChannel: kotlinx.coroutines' ChannelFlow.produceImpl pieces under the names it uses.

// The flow's overflow policy (ChannelFlow.onBufferOverflow).
val ChannelFlow<*>.bufferOverflow: BufferOverflow
    get() = onBufferOverflow

// The flow's body that sends its values into a producer scope (ChannelFlow.collectToFun).
fun <T> ChannelFlow<T>.drainChannel(): suspend ProducerScope<T>.() -> Unit {
    // collectToFun is read once here, so the returned lambda reuses that one function for every
    // producer scope it runs in.
    val collect = collectToFun
    return { collect(this) }
}

// A buffer channel of the given capacity and overflow policy.
fun createChannel(capacity: Int, overflow: BufferOverflow): kotlinx.coroutines.channels.Channel<Any?> =
    kotlinx.coroutines.channels.Channel(capacity, overflow)

// This scope's context combined with the given one (CoroutineScope.newCoroutineContext).
fun kotlinx.coroutines.CoroutineScope.combineContext(context: CoroutineContext): CoroutineContext =
    newCoroutineContext(context)

// Sends everything from the channel to this collector; a one-shot upstream is consumed (cancelled) at the end.
suspend fun <T> FlowCollector<T>.pumpInto(channel: ReceiveChannel<T>, upstreamIsOneShot: Boolean) {
    if (upstreamIsOneShot) {
        // emitAll consumes the channel, cancelling it when emission ends or fails, which also
        // stops the producer feeding it.
        emitAll(channel)
    } else {
        // This loop leaves the channel open when it finishes, so an upstream that can run again is
        // not cancelled.
        for (element in channel) {
            emit(element)
        }
    }
}

// kotlinx.coroutines' producer coroutine (ProducerCoroutine) read as a channel; started by a 1-based
// CoroutineStart number (3 = ATOMIC).
class ChannelProducer<E> private constructor(private val coroutine: kotlinx.coroutines.channels.ProducerCoroutine<E>) :
    ReceiveChannel<E> by coroutine {
    constructor(parentContext: CoroutineContext, channel: kotlinx.coroutines.channels.Channel<E>) :
        this(kotlinx.coroutines.channels.ProducerCoroutine(parentContext, channel))

    // Runs block in the producer coroutine, with that coroutine as its receiver.
    fun start(mode: Int, receiver: ChannelProducer<E>, block: suspend ProducerScope<E>.() -> Unit) {
        // mode indexes CoroutineStart.values() from 1, in the order DEFAULT, LAZY, ATOMIC,
        // UNDISPATCHED: 3 gives index 2, which is ATOMIC, and 0 or anything above 4 throws
        // ArrayIndexOutOfBoundsException. The receiver's coroutine is both the one started and the
        // block's receiver.
        receiver.coroutine.start(CoroutineStart.values()[mode - 1], receiver.coroutine, block)
    }
}
