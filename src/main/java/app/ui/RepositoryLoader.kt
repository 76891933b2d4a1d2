/*
 * Suspends until the repository's store finishes its load call, returning nothing.
 */
package app.ui

suspend fun Repository.loadRepository() {
    store.load()
}
