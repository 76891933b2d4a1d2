/*
 * Implements a state holder that never holds a state object: getState always returns null,
 * hasState reports the flag fixed at construction, and toString renders Empty{Active} or
 * Empty{New}.
 */
package app.ui;

public final class EmptyState implements StateHolder2 {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final HeldState getState() {
        return null;
    }

    @Override
    public final boolean hasState() {
        return active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(active ? "Active" : "New").append('}');
        return sb.toString();
    }
}
