@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

// The collector and the flow pumped into it (kotlinx.coroutines' FlowCollector and ChannelFlow).
private typealias Pump = FlowCollector<Any?>
private typealias Channel = ChannelFlow<Any?>

suspend fun CoroutineScope.pumpChannel(
    scope: Pump,
    channel: Channel,
) {
    // The pumped buffer runs in the channel's own context, combined with this scope.
    val context = channel.context
    // A capacity of -3 is replaced by -2 before the buffer is created
    val capacity = if (channel.capacity == -3) {
        -2
    } else {
        channel.capacity
    }
    // The block is drained before the buffer exists, so it starts from the channel's current
    // contents.
    val block = channel.drainChannel()
    val buffer = createChannel(capacity, channel.bufferOverflow)
    val producer = ChannelProducer(combineContext(context), buffer)
    // Start mode 3, with the producer itself as the block's receiver
    producer.start(3, producer, block)
    // Upstream is treated as one-shot, so it is pumped only once.
    scope.pumpInto(producer, upstreamIsOneShot = true)
}
