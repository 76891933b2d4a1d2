/*
 * Immutable triple; for example (2, 5, 3) says old[2..4] match new[5..7].
 */
package app.ui;

// A run of size matching elements starting at x in the old list and y in the new list.
public final class DiffOp {
    public final int x;
    public final int y;
    public final int size;

    public DiffOp(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
