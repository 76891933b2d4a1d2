/*
 * attachHandle records which segment and slot index hold this waiter.
 */
package app.ui;

import kotlinx.coroutines.internal.Segment;

/** A waiter stored in a slot of a queue segment; the slot is cleared when it is cancelled. */
public interface QueueWaiter {
    void attachHandle(Segment segment, int index);
}
