/*
 * Mutable bounds that the no-argument constructor leaves all at zero.
 */
package app.ui;

// A pair of index ranges still to be diffed: [lowA, highA) of the old list and [lowB, highB) of the new.
public final class DiffRange {
    public int lowA;
    public int highA;
    public int lowB;
    public int highB;

    public DiffRange() {
    }

    /**
     * Covers both whole lists: sizes 4 and 6 give [0, 4) and [0, 6).
     */
    public DiffRange(int sizeA, int sizeB) {
        this.lowA = 0;
        this.highA = sizeA;
        this.lowB = 0;
        this.highB = sizeB;
    }
}
