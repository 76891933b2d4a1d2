/*
 * Copies a Kotlin default-argument call. The mask bits replace the matching arguments with their
 * defaults, and then the shared flow is built and wrapped in a MutableEventFlow.
 */
package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

// kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a set bit of
// mask means that argument was left out and takes Kotlin's default (1: replay 0, 2: no extra
// buffer, 4: SUSPEND).
public final class FlowFactory {
    private FlowFactory() {
    }

    public static MutableEventFlow create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // For example, create(5, 8, DROP_OLDEST, 3) builds a flow with replay 0, no extra buffer
        // and DROP_OLDEST, because values passed in masked slots are dropped.
        return new MutableEventFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }
}
