/*
 * A plain holder: the constructor stores the three parts as given, with no masking or range
 * checks.
 */
package app.ui;

// Three 32-bit parts of a 96-bit number, high part first.
public final class LongPair {
    public final long high;
    public final long middle;
    public final long low;

    public LongPair(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
