/*
 * @JvmField exposes both dispatchers as plain static fields, so Java reads
 * AppDispatchers.background without a getter.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The coroutine dispatchers the app runs work on: background is Dispatchers.IO, default is Dispatchers.Default.
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default
}
