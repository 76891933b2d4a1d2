/*
 * A single-method callback; the same method receives a success and both special results.
 */
package app.ui;

/** Told the outcome of an item list read: the result, or LoadResult.ABORTED / FAILED. */
public interface ItemListCallback {
    void onLoaded(LoadResult result);
}
