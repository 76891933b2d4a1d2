/*
 * Base for items carrying one float weight, fixed at construction.
 */
package app.ui;

// An item with a weight; heavier ones come first.
public class WeightedItem {
    public final float weight;

    public WeightedItem(float weight) {
        this.weight = weight;
    }
}
