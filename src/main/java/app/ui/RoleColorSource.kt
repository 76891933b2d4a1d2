package app.ui

import android.content.Context
import android.view.ContextThemeWrapper

/** The context under a colour role's stroke theme, for the one-colour styles. */
class RoleColorSource(context: Context, role: ColorRole) : ContextThemeWrapper(context, role.theme)
