package app.ui

/** The colours of the gradient style, as the given mapper works them out. */
class GradientColors(mapper: ColorMapper) : ColorMapper by mapper
