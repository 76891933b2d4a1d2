/*
 * Models one connection point of a Widget. Each point has a side type, an optional target anchor,
 * margins and a solver variable. connectTo points this anchor at a target and adds it to the
 * target's dependents set, and reset removes it from that set again, so a target's dependents
 * mirror the anchors aimed at it. isValidConnection decides which pairs of types may link.
 * resolveMargin picks the effective margin from the visibility of this owner and the target's
 * owner.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public final class Anchor {
    /**
     * Only meaningful while hasFixedMargin is true: resolveFixedMargin returns 0 otherwise,
     * setFixedMargin sets both, and reset clears both.
     */
    public boolean hasFixedMargin;
    public int fixedMargin;

    /** Anchors whose target is this anchor */
    public HashSet<Anchor> dependents = null;

    /** Margin value */
    public int margin = 0;

    /** Margin used when the target widget's visibility is 8 */
    public int goneMargin = Integer.MIN_VALUE;

    /** The solver variable for this constraint anchor */
    public SolverVariable solverVariable;
    public final Widget owner;
    /**
     * Null means unconnected, which is all isConnected checks; connectTo sets it and reset clears
     * it.
     */
    public Anchor target;
    public final ConstraintAnchor.Type type;

    public Anchor(Widget owningWidget, ConstraintAnchor.Type type) {
        this.type = type;
        this.owner = owningWidget;
    }

    /**
     * Returns the opposite side on the same owner: LEFT gives RIGHT, TOP gives BOTTOM and back.
     * Baseline, center and NONE types have no opposite and yield null.
     */
    public Anchor getAnchor() {
        switch (type) {
            case LEFT:
                return owner.right;
            case RIGHT:
                return owner.left;
            case TOP:
                return owner.bottom;
            case BOTTOM:
                return owner.top;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                // Reached only by an enum constant not listed above.
                throw new AssertionError(type.name());
        }
    }

    /**
     * Null never validates. Equal types always validate, except that a BASELINE pair also needs
     * both owners to report a baseline.
     */
    public boolean isValidConnection(Anchor target) {
        if (target == null) {
            return false;
        } else {
            ConstraintAnchor.Type type = target.type;
            ConstraintAnchor.Type myType = this.type;
            if (type == myType) {
                return myType != ConstraintAnchor.Type.BASELINE || target.owner.hasBaseline && this.owner.hasBaseline;
            } else {
                switch (myType) {
                    case NONE:
                    case CENTER_X:
                    case CENTER_Y:
                        return false;
                    case LEFT:
                    case RIGHT:
                        boolean isSameOrientation =
                                type == ConstraintAnchor.Type.LEFT
                                        || type == ConstraintAnchor.Type.RIGHT;
                        // A Guideline target widens the rule by one type, so LEFT to a Guideline's
                        // CENTER_X is accepted while LEFT to an ordinary widget's CENTER_X is
                        // refused.
                        return !(target.owner instanceof Guideline) ? isSameOrientation : isSameOrientation || type == ConstraintAnchor.Type.CENTER_X;
                    case TOP:
                    case BOTTOM:
                        boolean isSameOrientation2 =
                                type == ConstraintAnchor.Type.TOP
                                        || type == ConstraintAnchor.Type.BOTTOM;
                        return !(target.owner instanceof Guideline)
                                ? isSameOrientation2
                                : (isSameOrientation2 || type == ConstraintAnchor.Type.CENTER_Y);
                    case BASELINE:
                        // Everything but the horizontal sides passes here, so BASELINE to TOP,
                        // BOTTOM or any center type returns true.
                        return type != ConstraintAnchor.Type.LEFT && type != ConstraintAnchor.Type.RIGHT;
                    case CENTER:
                        // CENTER accepts the four sides and NONE but refuses baseline and the
                        // single-axis centers.
                        return type != ConstraintAnchor.Type.BASELINE && type != ConstraintAnchor.Type.CENTER_X && type != ConstraintAnchor.Type.CENTER_Y;
                    default:
                        throw new AssertionError(myType.name());
                }
            }
        }
    }

    /**
     * Reset this anchor.
     */
    public void reset() {
        // The old target's set is dropped to null once it empties, so connectTo must recreate it
        // lazily on the next link.
        Anchor target = this.target;
        if (target != null) {
            // Remove from the list of dependents
            HashSet<Anchor> dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }

        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFixedMargin = false;
        this.fixedMargin = 0;
    }

    @Override
    public String toString() {
        return owner.debugName + ":" + this.type.toString();
    }

    /**
     * Creates the variable on first use and otherwise resets the existing one, so repeated calls
     * reuse a single object.
     */
    public void ensureSolverVariable() {
        if (solverVariable == null) {
            solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }

    public void setFixedMargin(int fixedMargin) {
        this.fixedMargin = fixedMargin;
        this.hasFixedMargin = true;
    }

    public void connect(Anchor toAnchor, int margin) {
        // Integer.MIN_VALUE is the value resolveMargin reads as no gone margin, and passing false
        // keeps validation on.
        connectTo(toAnchor, margin, Integer.MIN_VALUE, false);
    }

    public boolean connectTo(Anchor toAnchor, int margin, int goneMargin, boolean forceConnect) {
        // A null target acts as a disconnect and still reports success.
        if (toAnchor == null) {
            reset();
            return true;
        } else {
            if (!forceConnect) {
                if (!isValidConnection(toAnchor)) {
                    // An invalid pair returns false before any field changes; forceConnect skips
                    // this check.
                    return false;
                }
            }

            target = toAnchor;
            if (toAnchor.dependents == null) {
                toAnchor.dependents = new HashSet<Anchor>();
            }
            HashSet<Anchor> dependents = target.dependents;
            if (dependents != null) {
                dependents.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    public int resolveFixedMargin() {
        return hasFixedMargin ? fixedMargin : 0;
    }

    /**
     * @return true if the anchor returned by {@link #getAnchor()} of any dependent is connected,
     * false otherwise.
     */
    public boolean hasConnectedDependent() {
        HashSet<Anchor> dependents = this.dependents;
        if (dependents == null) {
            return false;
        }
        // Stops at the first dependent whose opposite side on its own widget is connected.
        for (Anchor connectionToVerify : dependents) {
            if (connectionToVerify.getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean isConnected() {
        return target != null;
    }

    /**
     * Example with margin 8 and goneMargin 16: a visible target gives 8, a target with visibility
     * 8 gives 16, and an owner with visibility 8 gives 0 whatever the target.
     */
    public int resolveMargin() {
        if (owner.visibility == 8) {
            return 0;
        } else {
            if (goneMargin != Integer.MIN_VALUE && target != null) {
                if (target.owner.visibility == 8) {
                    return goneMargin;
                }
            }
        }
        return margin;
    }

    /**
     * Hands each dependent's owner to WidgetGroup.collect with the same orientation, list and
     * group. With no dependents it adds nothing.
     */
    public void collectDependents(int orientation, WidgetGroup group, ArrayList<WidgetGroup> list) {
        if (dependents != null) {
            for (Anchor anchor : dependents) {
                WidgetGroup.collect(anchor.owner, orientation, list, group);
            }
        }
    }

}
