/*
 * isSameItem decides identity; hasSameContent then decides whether that same item has changed.
 */
package app.ui;

// An item of a sorted adapter list: ordered by compareTo, matched by identity and content, shown with a layout.
public interface SortableItem2 extends Comparable<Object>, ListItem {
    boolean isSameItem(Object other);

    boolean hasSameContent(Object other);

    int getLayoutResId();
}
