package app.ui

import android.content.Context

/** The gradient style's icons: glyph on a plate in the colours of the gradient mapper. */
class GradientBackground(context: Context, colors: ColorMapper) :
    ThemedBackground(context, RoleSource(ColorRole.W17, colors))
