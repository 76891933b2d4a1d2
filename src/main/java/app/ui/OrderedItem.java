/*
 * Immutable holder of one int order number, set once at construction.
 */
package app.ui;

// An item placed by its order number.
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
