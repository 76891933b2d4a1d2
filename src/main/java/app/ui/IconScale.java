/*
 * factor doubles until size / factor is at most MAX_SIZE; for example, 600 gives 4 (150), 513
 * gives 2 (256), and 256 or less gives 1.
 */
package app.ui;

// The power-of-two down-scale that brings an icon size to at most MAX_SIZE px (1 when it fits).
public final class IconScale {
    public static final int MAX_SIZE = 256;
    public final int size;

    public IconScale(int size) {
        this.size = size;
    }

    public int factor() {
        int factor = 1;
        while (size / factor > MAX_SIZE) {
            factor *= 2;
        }
        return factor;
    }
}
