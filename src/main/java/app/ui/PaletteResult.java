/*
 * A null-safe two-value pair: equality compares both values with Objects.equals, the hash is
 * hash(first) times 31 plus hash(second), and toString prints (first, second); for example (null,
 * 1) equals another (null, 1), and both hash to 1.
 */
package app.ui;

import java.util.Objects;

// A pair of two values (Kotlin's Pair shape): first, second.
public final class PaletteResult {
    public final Object first;
    public final Object second;

    public PaletteResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaletteResult)) {
            return false;
        }
        PaletteResult other = (PaletteResult) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
