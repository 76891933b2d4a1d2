/*
 * Rules can form a chain through parent. Each subclass decides acceptance from the ViewHolder
 * alone, and parent is fixed at construction.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// A rule that decides which list items (view holders) something applies to.
public abstract class ItemRule {
    // The rule this one refines, or null.
    public final ItemRule parent;

    protected ItemRule(ItemRule parent) {
        this.parent = parent;
    }

    public abstract boolean accepts(RecyclerView.ViewHolder holder);
}
