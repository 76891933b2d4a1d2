package app.ui

/** Builds a suspending block that hands its argument to [collector]. */
fun channelSender(collector: ItemCollector): suspend (Item) -> Unit = { item ->
    collector.send(item)
}
