/*
 * Adds to ItemAdapter the queries a fast scroller needs; each subclass decides how position, reset
 * state and data are computed.
 */
package app.ui;

// The list adapter a section fast scroller drives: its computed data, the position it shows, and
// whether it is back at its reset state.
public abstract class SectionListAdapter extends ItemAdapter {
    public abstract boolean isReset();

    public abstract int getCurrentPosition();

    public abstract boolean hasItemAt(int position);

    public abstract ComputedResult getData();
}
