/*
 * Invoking the job flushes the repository's cache as a suspending call.
 */
package app.ui

internal class CacheFlushJob(
        private val repository: WallpaperRepository
) {
    suspend operator fun invoke() {
        repository.cache.flush()
    }
}
