package app.ui

// An icon pack the user can pick: typeName is the pack's package (or a "~" built-in style id), name its label.
data class SubtitleHolder(
    @JvmField val typeName: String,
    @JvmField val name: String,
)
