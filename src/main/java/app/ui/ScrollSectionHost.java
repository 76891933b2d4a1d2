/*
 * ItemHost for a scrolling section row; its content, layout and callbacks are fixed at
 * construction.
 */
package app.ui;

// The owner of a scrolling section row: what it lists, how, and who hears about its scrolling.
public final class ScrollSectionHost implements ItemHost {
    public final SectionContent content;
    public final SectionLayout sectionLayout;
    public final SectionCallbacks callbacks;

    public ScrollSectionHost(SectionContent content, SectionLayout sectionLayout, SectionCallbacks callbacks) {
        this.content = content;
        this.sectionLayout = sectionLayout;
        this.callbacks = callbacks;
    }
}
