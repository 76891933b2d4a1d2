/*
 * One method; apply receives the data as an untyped Object.
 */
package app.ui;

// Keeps the palette in use; apply makes data the current one.
public interface PaletteStore {
    void apply(Object data);
}
