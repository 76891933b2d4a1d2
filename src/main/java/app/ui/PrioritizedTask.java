package app.ui;

public abstract class PrioritizedTask implements Prioritized {
    public final GroupKey group;
    public final int kind;

    public PrioritizedTask(GroupKey group, ItemKind kind) {
        this.group = group;
        // Stores the ordinal, so reordering ItemKind constants changes sort order.
        this.kind = kind.ordinal();
    }

    // Orders by the group key first, then by the task kind.
    public int compareWith(PrioritizedTask other) {
        // Subtraction can overflow for values far apart, giving the wrong sign.
        int result = this.group.major - other.group.major;
        if (result == 0) {
            result = this.group.minor - other.group.minor;
        }
        if (result != 0) {
            return result;
        }
        return this.kind - other.kind;
    }

    @Override
    public int compareTo(Object obj) {
        return compareWith((PrioritizedTask) obj);
    }

    /**
     * Wraps a timestamp in a GroupKey so tasks with the same timestamp fall back to kind order.
     */
    public PrioritizedTask(long timestamp, ItemKind kind) {
        this(new GroupKey(timestamp), kind);
    }
}
