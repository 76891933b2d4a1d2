package app.ui

// What a list section shows in its header: an icon, a title, and the icon of its action button (0 for none).
class SectionInfo(
    @JvmField val iconRes: Int,
    @JvmField val title: CharSequence,
    @JvmField val actionIconRes: Int = 0,
)
