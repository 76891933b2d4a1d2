/*
 * A Drawable.ConstantState base that holds a ContainerOwner's child drawables and copies them when
 * a new state is built from an earlier one.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Shared state of a ContainerOwner: its child drawables. A state made from a previous one gets
 * its own copies of the children (new drawables from their constant states where they have one).
 */
public abstract class ContainerState extends Drawable.ConstantState {
    public final ContainerOwner owner;
    public final Resources sourceResources;
    public Drawable[] children;
    public int childCount;
    public int changingConfigurations;

    public ContainerState(ContainerState previous, ContainerOwner owner, Resources resources) {
        this.owner = owner;
        // Resources given now win; otherwise the previous state's resources are inherited, and the
        // value stays null when neither has any.
        this.sourceResources = resources != null ? resources : (previous != null ? previous.sourceResources : null);
        if (previous != null) {
            this.changingConfigurations = previous.changingConfigurations;
            this.childCount = previous.childCount;
            // The array keeps the previous capacity, not just childCount, so the new state has the
            // same room for further children.
            this.children = new Drawable[previous.children.length];
            for (int i = 0; i < previous.childCount; i++) {
                Drawable child = previous.children[i];
                Drawable.ConstantState state = child != null ? child.getConstantState() : null;
                // A child without a constant state is shared with the previous state; one with a
                // constant state becomes a fresh drawable, built with sourceResources when
                // present.
                this.children[i] = state == null ? child
                        : (this.sourceResources != null ? state.newDrawable(this.sourceResources) : state.newDrawable());
            }
        } else {
            // A fresh state starts with room for ten children, none of them in use.
            this.children = new Drawable[10];
            this.childCount = 0;
        }
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }
}
