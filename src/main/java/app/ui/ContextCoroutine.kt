package app.ui

import android.content.Context

/**
 * Fetches using the given Android context; the result type is unconstrained.
 */
suspend fun VisibleFeedItem.fetchInContext(context: Context): Any? = fetch(context)
