/*
 * An immutable pair of an action's tint color and chip flag.
 */
package app.ui;

// Extra presentation settings of an action (its icon tint and whether it shows as a chip).
public final class ActionOptions {
    public final int tint;
    public final boolean chip;

    public ActionOptions(int tint, boolean chip) {
        this.tint = tint;
        this.chip = chip;
    }
}
