/*
 * Has one method, so it can be written as a lambda that receives the item and its screen key.
 */
package app.ui;

// Takes clicks on items in place of launching them (for example while the user picks an app);
// returns true when it handled the click, false to let the item launch.
public interface ClickCallback {
    boolean onItemClick(IconItem item, ItemKey screen);
}
