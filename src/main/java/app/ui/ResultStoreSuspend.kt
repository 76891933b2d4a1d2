/*
 * Loads all items into the store, then launches the store block only when that result is non-null.
 */
package app.ui

suspend fun resultStoreSuspend(
    store: ResultStore
) {
    val data = (store.manager as ItemManager).loadAllAsync()
                    as List<IconItem>?
    store.item = data
    val item = store.item ?: return

    CoroutineLauncher2.launch(store.scope, null, storeItemBlock(store, item), 3)
}
