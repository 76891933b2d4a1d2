package app.ui;

/**
 * Weights stored by key and also reachable by index, from 0 up to size() minus 1.
 */
public interface WeightMap {
    float getItemWeight(Item item, boolean multiplier);

    void put(Key key, float value, boolean frequency);

    boolean contains(Key key);

    void scale(float factor);

    void clear();

    float getWeight(Key key, boolean multiplier);

    Key keyAt(int index);

    float getWeightAt(int index);

    void update();

    void set(Key key, float value);

    float remove(Key key);

    int size();
}
