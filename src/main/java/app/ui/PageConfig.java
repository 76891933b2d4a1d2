/*
 * Immutable pair of a widget size and a count, with one shared companion object.
 */
package app.ui;

public final class PageConfig {
    public static final PageConfigCompanion Companion = new PageConfigCompanion();
    public final WidgetSize source;
    public final int count;

    public PageConfig(WidgetSize widget, int composition) {
        this.source = widget;
        this.count = composition;
    }
}
