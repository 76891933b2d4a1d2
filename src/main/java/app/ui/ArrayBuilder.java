/*
 * Collects objects into an Object array stored in items, with count marking how many leading slots
 * are filled; subclasses turn that into a result through build and append.
 */
package app.ui;

import java.util.Arrays;

public abstract class ArrayBuilder {
    public int count;
    public Object items;

    /**
     * Example: capacity 3 and count 3 need 4 slots, so the array grows to 3 + 1 + 1 = 5 and the
     * object lands at index 3.
     */
    public final void add(Object obj) {
        int i = this.count;
        int i2 = i + 1;
        Object[] objArr = (Object[]) this.items;
        if (i2 > objArr.length) {
            int length = objArr.length;
            if (i2 >= 0) {
                // Grow by about half, or to the next power of two if that is not enough.
                int i3 = length + (length >> 1) + 1;
                // This branch runs only when count exceeds the array length, because half-growth
                // always covers one extra slot otherwise.
                if (i3 < i2) {
                    i3 = Integer.highestOneBit(i2 - 1) << 1;
                }
                // Half-growth of a large length overflows to negative, so it is capped here.
                if (i3 < 0) {
                    i3 = Integer.MAX_VALUE;
                }
                this.items = Arrays.copyOf((Object[]) this.items, i3);
            } else {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
        }
        Object[] objArr2 = (Object[]) this.items;
        int i4 = this.count;
        this.count = i4 + 1;
        objArr2[i4] = obj;
    }

    public abstract BuiltArray build();

    public abstract ArrayBuilder append(Object obj);

    public ArrayBuilder self() {
        return this;
    }

    public ArrayBuilder() {
        this.items = new ObjectList();
    }

    public ArrayBuilder(int i) {
        // The size argument is ignored, so every builder made this way starts with room for three
        // items.
        this.items = new Object[3];
        this.count = 0;
    }

    public ArrayBuilder(ArrayBuilder arrayBuilder) {
        this.items = Arrays.copyOf((Object[]) arrayBuilder.items, ((Object[]) arrayBuilder.items).length);
        this.count = arrayBuilder.count;
    }

    public ArrayBuilder(int i, String str) {
        this.count = i;
        this.items = str;
    }
}
