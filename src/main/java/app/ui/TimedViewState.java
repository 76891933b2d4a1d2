/*
 * Base for list items that carry a time, ordered by comparing those times.
 */
package app.ui;

// A list item at a point in time; such items sort by that time.
public abstract class TimedViewState extends ViewState {
    public final long time;

    public TimedViewState(int viewType, long id, long time) {
        super(viewType, id);
        this.time = time;
    }

    public int compareWith(TimedViewState other) {
        // The result is negative when this item is earlier and 0 for equal times, so which of two
        // equal items comes first depends on the sort.
        return Long.compare(time, other.time);
    }
}
