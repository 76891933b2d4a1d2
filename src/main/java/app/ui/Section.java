/*
 * Pairs a section's label with its start position; both are fixed at construction.
 */
package app.ui;

// One fast-scroll section: its label and the adapter position where it starts (-1 = list start).
public final class Section {
    public final SectionLabel label;
    public final int position;

    public Section(SectionLabel label, int position) {
        this.label = label;
        this.position = position;
    }
}
