package app.ui

// A row of a panel list: an item (such as a starred app) or an icon with the section it belongs to.
class ItemEntry(
    viewType: Int = 0,
    @JvmField val icon: Any? = null,
    @JvmField val payload: SectionInfo? = null,
    @JvmField val item: Any? = null,
    id: Long = IdGenerator.nextId.getAndIncrement(),
) : ViewState(viewType, id)
