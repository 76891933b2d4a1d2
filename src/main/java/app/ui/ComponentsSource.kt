package app.ui

// An icon pack app as read from its appfilter: iconSource is its package, components maps a flattened
// component to the pack's drawable name.
class ComponentsSource(
    @JvmField val iconSource: String,
    @JvmField val components: Map<String, String>,
)
