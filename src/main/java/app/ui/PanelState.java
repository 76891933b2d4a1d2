/*
 * Panel states named by a label, with two shared constants, FLAT and HALF_OPENED; equality is
 * identity because equals is not overridden.
 */
package app.ui;

public final class PanelState {
    public static final PanelState FLAT = new PanelState("FLAT");
    public static final PanelState HALF_OPENED = new PanelState("HALF_OPENED");
    public final String label;

    public PanelState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

}
