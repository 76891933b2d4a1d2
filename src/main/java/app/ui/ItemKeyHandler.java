/*
 * A single callback that receives the ItemKey of the entry that was found.
 */
package app.ui;

// Handles an item found by its key.
public interface ItemKeyHandler {
    void handle(ItemKey key);
}
