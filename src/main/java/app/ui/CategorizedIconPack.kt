package app.ui

import android.content.Context

// The Anycons catalogue: well-known apps by package (appLabels) and the category titles
// (apps, app categories, game categories), in that order.
class CategorizedIconPack(
    @JvmField val context: Context,
    @JvmField val resolver: IconLoader,
    @JvmField val appLabels: Map<String, String>,
    @JvmField val categoryTitles: List<String>,
)
