/*
 * Grows a char array on demand, tracking how many leading slots hold data. toArray returns a copy
 * trimmed to that count.
 */
package app.ui;

import java.util.Arrays;

public final class CharArrayBuilder extends PrimitiveArrayBuilder {
    public int count;
    public char[] buffer;

    public CharArrayBuilder(char[] cArr) {
        this.buffer = cArr;
        this.count = cArr.length;
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    /**
     * Grows to the larger of the request and double the current length. For example, length 4
     * asked for 10 gives 10, and length 8 asked for 9 gives 16.
     */
    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            int length = cArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(cArr, i);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
