/*
 * An immutable value of four fields, compared field by field, so equal states hash alike and can
 * serve as map keys.
 */
package app.ui;

// How a pop-up row sorts and shows: its kind, then the section, priority and position numbers it gives.
public final class SimpleItemState {
    public final ItemKind kind;
    public final int section;
    public final int priority;
    public final int position;

    public SimpleItemState(ItemKind kind, int section, int priority, int position) {
        this.kind = kind;
        this.section = section;
        this.priority = priority;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SimpleItemState)) {
            return false;
        }
        SimpleItemState that = (SimpleItemState) other;
        return kind == that.kind && section == that.section && priority == that.priority && position == that.position;
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31: a kind hash of 7, section 1, priority 2 and position 3
        // gives ((7*31+1)*31+2)*31+3 = 209563.
        return ((kind.hashCode() * 31 + section) * 31 + priority) * 31 + position;
    }
}
