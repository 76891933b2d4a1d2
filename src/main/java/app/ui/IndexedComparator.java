/*
 * Compares diff runs by x, and by y when x is equal; it casts both arguments to DiffOp.
 */
package app.ui;

import java.util.Comparator;

// Orders diff runs (kind 1) by their start in the old list, then in the new list.
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        DiffOp a = (DiffOp) first;
        DiffOp b = (DiffOp) second;
        int byX = Integer.compare(a.x, b.x);
        // A run at (2,7) sorts after one at (2,5) and before one at (3,0).
        return byX != 0 ? byX : Integer.compare(a.y, b.y);
    }
}
