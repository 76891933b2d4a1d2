/*
 * An immutable pair of two Rects that compares component by component, with a pair-style hash and
 * a Pair{first second} string form.
 */
package app.ui;

import android.graphics.Rect;

public final class RectPair {
    public final Object first;
    public final Object second;

    public RectPair(Rect rect, Rect rect2) {
        this.first = rect;
        this.second = rect2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RectPair)) {
            return false;
        }
        RectPair rectPair = (RectPair) obj;
        if (!ObjectsHelper.areEqual(rectPair.first, this.first) || !ObjectsHelper.areEqual(rectPair.second, this.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // Null parts hash as 0, and the two hashes are XORed, so order does not count: (a, b) and
        // (b, a) share a hash, and two equal rects hash to 0.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Pair{");
        stringBuilder.append(this.first);
        stringBuilder.append(" ");
        stringBuilder.append(this.second);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
