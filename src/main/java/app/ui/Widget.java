/*
 * A plain solver node. Each side is an Anchor that points back to this widget and knows its side
 * type, which lets WidgetGroup walk from a widget to the ones constrained to it.
 */
package app.ui;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

/** A view as the constraint solver sees it: its four side anchors, visibility (8 = gone), baseline and debug name. */
public class Widget {
    public final Anchor left = new Anchor(this, ConstraintAnchor.Type.LEFT);
    public final Anchor top = new Anchor(this, ConstraintAnchor.Type.TOP);
    public final Anchor right = new Anchor(this, ConstraintAnchor.Type.RIGHT);
    public final Anchor bottom = new Anchor(this, ConstraintAnchor.Type.BOTTOM);
    public boolean hasBaseline;
    public int visibility;
    public String debugName;
}
