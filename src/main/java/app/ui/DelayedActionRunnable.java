package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Defers one of two actions. kind 0 applies value to a PendingStateTarget; any other kind settles
 * a SideSheetBehavior to value.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final int value;

    /**
     * Arguments arrive as (value, kind, target), not in field order.
     */
    public DelayedActionRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        Object obj = this.target;
        // kind selects which deferred action is applied to the target
        switch (i) {
            case 0:
                ((PendingStateTarget) obj).applyState(i2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // setState settles the sheet's view to the state (startSettling is private to the
                // behaviour); without a view it only records the state.
                sideSheetBehavior.setState(i2);
                return;
        }
    }
}
