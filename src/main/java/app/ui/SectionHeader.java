/*
 * Pairs the header's icon, title and action data with the row position it precedes.
 */
package app.ui;

// A section header placed before the row at position (-1: ahead of every row).
public final class SectionHeader {
    public final SectionInfo info;
    public final int position;

    public SectionHeader(SectionInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}
