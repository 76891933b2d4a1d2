package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import dralalio.launcher.theming.ThemeManagerImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Context helpers of the generated icon styles.

/** The theme's colour for attr; the theme's primary text colour when the theme does not set it. */
fun Context.resolveColor(attr: Int): Int =
    if (theme.resolveAttribute(attr, TypedValue(), true)) ContextUtils.getThemeColor(this, attr, null, 0)
    else ContextUtils.getThemeColor(this, android.R.attr.textColorPrimary, null, 0)

/** A fresh (mutated) copy of the drawable, loaded under this context's theme. */
fun Context.resolveDrawable(id: Int): Drawable =
    ContextCompat.getDrawable(this, id)?.mutate() ?: throw Resources.NotFoundException("drawable $id")

/** The app context under the launcher's current theme. */
fun dralalio.launcher.theming.ThemeManager.applyThemedContext(): Context =
    ContextThemeWrapper((this as ThemeManagerImpl).context, themeResId)

/**
 * The colour input an icon's action stands for: the action is a suspend block giving the colour
 * taken from the app's own icon (null when it has none); any other value counts as none.
 */
internal fun Action.colorInput(): suspend () -> Int? = {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) } as? Int
}
