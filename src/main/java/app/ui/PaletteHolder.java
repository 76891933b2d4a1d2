/*
 * Holds both values as untyped Objects, though the constructor requires the palette to be a
 * PaletteStore.
 */
package app.ui;

// A palette switch's state: the store it writes to (PaletteStore) and the data it applies.
public class PaletteHolder {
    public final Object palette;
    public final Object data;

    public PaletteHolder(PaletteStore palette, Object data) {
        this.palette = palette;
        this.data = data;
    }
}
