package app.ui

import android.content.Context

/** The marble style's icons: glyph on a plate in the pattern colours of its source. */
class PatternBackground(context: Context, source: RoleSource) : ThemedBackground(context, source)
