/*
 * Calls loadItems with a listener wrapping the continuation, returning its result directly unless
 * it signals suspension.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun VisibleFeedItem.fetchInContext(context: Context): Any? =
    suspendCoroutineUninterceptedOrReturn { loadItems(context, SuspendLambda.listenerOf(it)) }
