/*
 * Builds an IconLoadCoroutine from the holder, key and block on the IO dispatcher, then returns it
 * to the suspended caller.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyedRunTask(
    private val holder: IconHolder,
    private val key: String,
    private val block: () -> Any?
) {

    suspend fun run(): Any? {
        return withContext(Dispatchers.IO) {
            IconLoadCoroutine(holder, key, block)
        }
    }
}
