/*
 * Loops over pages in continuation-passing style: advance both starts the loop and, on resume,
 * continues it from the stepIndex kept in the ResumableCall2.
 */
package app.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pages loaded one after another: advance loads each page from the given one on, suspending while a
// page loads (ResumableCall2 keeps the step between suspensions); current is the page being loaded.
public final class PageStateMachine {
    public final List<Source> pages;
    public int current = -1;

    public PageStateMachine(List<Source> pages) {
        this.pages = pages;
    }

    public Object advance(int from, ResultListener2 continuation) {
        ResumableCall2 call;
        boolean resumed = false;
        // A ResumableCall2 with the top bit set is reused: the bit is cleared, and label 1 means a
        // page load suspended before; from is used only on a fresh call.
        if (continuation instanceof ResumableCall2 && (((ResumableCall2) continuation).labelBits & 0x80000000) != 0) {
            call = (ResumableCall2) continuation;
            call.labelBits &= ~0x80000000;
            resumed = call.labelBits == 1;
        } else {
            call = new ResumableCall2(this, continuation);
            call.stepIndex = from;
        }
        if (resumed) {
            // The page that suspended has loaded (or failed).
            ResultKt.throwOnFailure(call.result);
            call.stepIndex++;
        }
        // Example: from 2 with 4 pages loads pages 2 and 3; if page 3 suspends, the resume
        // rethrows or moves on to 4 and returns Unit.
        while (call.stepIndex < pages.size()) {
            current = call.stepIndex;
            call.state = this;
            // Label 1 is set before each load so a later resume knows a page was in progress.
            call.labelBits = 1;
            Object result = pages.get(call.stepIndex).load(call);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            call.stepIndex++;
        }
        call.labelBits = 0;
        return UnitResult.INSTANCE;
    }
}
