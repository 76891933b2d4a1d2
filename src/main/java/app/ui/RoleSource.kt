/*
 * Ties a colour role to its mapper, and maps each role to the theme style resource that sets its
 * stroke width.
 */
package app.ui

import dralalio.launcher.R

/** The colours of a generated icon style: the mapper gives them, the role the stroke width they are drawn at. */
class RoleSource(@JvmField val role: ColorRole, @JvmField val mapper: ColorMapper)

/** The theme that sets this role's stroke width for the style drawables. */
val ColorRole.theme: Int
    get() = when (this) {
        // The when has no else branch and covers every ColorRole, so adding a role will not
        // compile until it gets a style here.
        ColorRole.W11 -> R.style.NldIconPackStroke11
        ColorRole.W12 -> R.style.NldIconPackStroke12
        ColorRole.W13 -> R.style.NldIconPackStroke13
        ColorRole.W14 -> R.style.NldIconPackStroke14
        ColorRole.W15 -> R.style.NldIconPackStroke15
        ColorRole.W16 -> R.style.NldIconPackStroke16
        ColorRole.W17 -> R.style.NldIconPackStroke17
    }
