/*
 * Wraps a long whose 64 bits are read as an unsigned number, giving unsigned ordering, bit-based
 * equality and hashing, and unsigned decimal text.
 */
package app.ui;

public final class UnsignedLong implements Comparable {
    public static final int ID = 0;
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        long self = this.value;
        // XOR with Long.MIN_VALUE flips the top bit, mapping unsigned order onto signed order: 0
        // becomes Long.MIN_VALUE and -1, the largest unsigned value, becomes Long.MAX_VALUE.
        return CoroutineLauncher2.compare(self ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedLong) {
            if (this.value == ((UnsignedLong) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long v = this.value;
        // Folds the high 32 bits into the low 32 with the same formula as Long.hashCode, so equal
        // values hash equally.
        return (int) (v ^ (v >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        long v = this.value;
        // Non-negative values print the same whether read as signed or unsigned.
        if (v >= 0) {
            ListUtils.checkRadix(10);
            str = Long.toString(v, 10);
        } else {
            // Unsigned division by 10 when the top bit is set
            long quotient = ((v >>> 1) / 10) << 1;
            // Halving before dividing keeps the division in signed range, and the doubled quotient
            // can be one short, hence the check. Example for -1: the quotient starts at
            // 1844674407370955160 and the remainder at 15, which is corrected to 5 with quotient
            // 1844674407370955161, printing 18446744073709551615.
            long remainder = v - (10 * quotient);
            if (remainder >= 10) {
                remainder -= 10;
                quotient++;
            }
            ListUtils.checkRadix(10);
            String quotientText = Long.toString(quotient, 10);
            ListUtils.checkRadix(10);
            String remainderText = Long.toString(remainder, 10);
            str = quotientText + remainderText;
        }
        return str;
    }
}
