/*
 * Subclasses pass rank up once, and it cannot change later.
 */
package app.ui;

// An item with a rank (shortcuts are shown highest rank first).
public class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
