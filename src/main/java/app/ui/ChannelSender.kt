package app.ui

/** Builds a suspending block that hands its argument to [collector]. */
fun channelSender(collector: kotlinx.coroutines.channels.SendChannel<Item>): suspend (Item) -> Unit = { item ->
    collector.send(item)
}
