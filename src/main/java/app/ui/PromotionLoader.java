/*
 * A hand-written coroutine state machine: label 0 is the first run, label 1 a resume after delay,
 * and anything else is rejected. Each pass computes the time left, shows it rounded up to whole
 * seconds and sleeps until the next second boundary. When time runs out it hides the countdown and
 * asks the adapter to drop the holder's current row.
 */
package app.ui;

import android.text.format.DateUtils;
import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// A promotion row's countdown: shows the time left each second until timeout (ms since the epoch),
// then removes the row from its adapter.
public final class PromotionLoader extends SuspendLambda implements SuspendFunction {
    public final long timeout;
    public final PromotionAdapter adapter;
    public final PromotionViewHolder holder;
    public int label;

    public PromotionLoader(long timeout, PromotionAdapter adapter, PromotionViewHolder holder, ResultListener2 completion) {
        super(2, completion);
        this.timeout = timeout;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed resume, such as cancellation during delay, is rethrown here and ends the loop.
        kotlin.ResultKt.throwOnFailure(result);
        while (true) {
            long left = timeout - System.currentTimeMillis();
            if (left <= 0) {
                holder.countdownView.setVisibility(View.GONE);
                // getBindingAdapterPosition is -1 for an unbound holder, which remove ignores.
                adapter.remove(holder.getBindingAdapterPosition());
                return UnitResult.INSTANCE;
            }
            holder.countdownView.setVisibility(View.VISIBLE);
            // Rounds up: 61,500 ms left becomes 62 s, shown as 01:02, so 00:00 never appears while
            // time remains.
            holder.countdownView.setText(DateUtils.formatElapsedTime((left + 999) / 1000));
            // Set before delay, so that resuming enters as state 1.
            label = 1;
            // Sleeps to the next whole second: with 61,500 ms left it waits 500 ms, leaving 61,000
            // ms, shown as 01:01; an exact multiple of 1,000 waits a full second.
            long untilNextSecond = left % 1000 == 0 ? 1000 : left % 1000;
            // When delay suspends, control returns to the caller, and the loop resumes from its
            // top once delay resumes this object.
            if (kotlinx.coroutines.DelayKt.delay(untilNextSecond, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PromotionLoader(timeout, adapter, holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PromotionLoader) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }
}
