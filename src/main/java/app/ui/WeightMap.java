/*
 * Declares a store of float weights keyed by ItemKey. It can be read by key or by index position,
 * and changed entry by entry or all at once.
 */
package app.ui;

public interface WeightMap {
    float getItemWeight(Item item, boolean multiplier);

    void put(ItemKey key, float value, boolean frequency);

    boolean contains(ItemKey key);

    void scale(float factor);

    void clear();

    float getWeight(ItemKey key, boolean multiplier);

    ItemKey keyAt(int index);

    float getWeightAt(int index);

    void update();

    void set(ItemKey key, float value);

    float remove(ItemKey key);

    int size();
}
