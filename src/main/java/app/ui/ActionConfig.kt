package app.ui

// The action a list screen offers in its toolbar: its icon, its title, and whether it can be used.
open class ActionConfig @JvmOverloads constructor(
    @JvmField val drawableResId: Int = 0,
    @JvmField val title: CharSequence? = null,
    @JvmField val enabled: Boolean = true,
)
