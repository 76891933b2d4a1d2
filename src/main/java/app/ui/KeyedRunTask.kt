package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyedRunTask(
    private val holder: IconHolder,
    private val key: String,
    private val block: Action
) {

    suspend fun run(): Any? {
        val loader = IconLoadCoroutine(holder, key, block)
        // The loader runs on the IO dispatcher, so the caller's thread is not blocked while it
        // works.
        return withContext(Dispatchers.IO) {
            loader.run()
        }
    }
}
