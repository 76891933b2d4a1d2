package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Block that loads the icon list off the caller's thread and then applies it. */
internal fun IconLoader.IconListLoader.load(): suspend CoroutineScope.() -> Unit = {
    val builders = withContext(Dispatchers.IO) { loadIconList(this@load) }
    update(builders, false)
}
