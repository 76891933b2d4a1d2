/*
 * Builds groups of connected widgets for each orientation by a depth-first walk. collect adds a
 * widget, then asks its two anchors on that axis to collect their dependents into the same group
 * and list. Callers pass the list of groups for the whole layout, which carries what has already
 * been grouped from one walk to the next.
 */
package app.ui;

import java.util.ArrayList;

/** Widgets tied to each other by constraints in one orientation (0 horizontal, 1 vertical). */
public class WidgetGroup {
    public final int orientation;
    public final ArrayList<Widget> widgets = new ArrayList<>();

    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Puts widget, and every widget constrained to its sides in that orientation, into group (a new
     * group added to list when group is null). A widget already in a group of the list stays there.
     */
    public static WidgetGroup collect(Widget widget, int orientation, ArrayList<WidgetGroup> list, WidgetGroup group) {
        // The widget is already in the group being built, so the walk stops here.
        if (group != null && group.widgets.contains(widget)) {
            return group;
        }
        // A widget that another group of this orientation already holds is not moved; that group
        // is returned instead.
        for (WidgetGroup existing : list) {
            if (existing.orientation == orientation && existing.widgets.contains(widget)) {
                return existing;
            }
        }
        // Only the first call of a walk creates and registers the group; later calls pass it
        // along.
        if (group == null) {
            group = new WidgetGroup(orientation);
            list.add(group);
        }
        // Added before its anchors are walked, so a constraint leading back to this widget hits
        // the first check instead of looping.
        group.widgets.add(widget);
        if (orientation == 0) {
            widget.left.collectDependents(orientation, group, list);
            widget.right.collectDependents(orientation, group, list);
        } else {
            widget.top.collectDependents(orientation, group, list);
            widget.bottom.collectDependents(orientation, group, list);
        }
        return group;
    }
}
