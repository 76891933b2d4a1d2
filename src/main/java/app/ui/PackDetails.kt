package app.ui

// The icon pack chosen in settings: package, label and version stored by IconPackManager.setIconPack;
// isValid marks a real (pro) pack choice.
class PackDetails(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val version: Long,
    @JvmField val isValid: Boolean,
)
