/*
 * invoke builds a fresh copy through create and runs its body once with a Unit result; the body
 * does its work synchronously and never suspends.
 */
package app.ui;

import kotlin.Pair;
import kotlinx.coroutines.Job;

// Releases a row's controller when its view holder is unbound (ProviderTask 9): cancels the job
// the row was running and clears the selection if it is this row's item.
public final class LaunchLambda extends SuspendLambda implements SuspendFunction {
    public final ViewModelHolder holder;
    // The row's job when the release was made; the holder's own reference is cleared right after.
    public final Job job;
    public int label;

    public LaunchLambda(ViewModelHolder holder, Job job, ResultListener2 completion) {
        super(2, completion);
        this.holder = holder;
        // A null job falls back to the holder's job at construction, and create passes the
        // captured job on, so copies keep it after the holder clears its own.
        this.job = job != null ? job : holder.job;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Runs only once: after the first pass label is 1, and a second resume throws.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultHelper.throwOnFailure(result);
        label = 1;
        if (job != null) {
            job.cancel(null);
        }
        SelectionController selection = holder.selectionController;
        if (selection != null) {
            Pair<Object, Object> current = selection.getSelection().getValue();
            // Compares both the item and the action container by identity, so a selection of
            // another row stays even when its values are equal.
            if (current != null && current.getFirst() == holder.item && current.getSecond() == holder.actionContainer) {
                selection.clear();
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchLambda) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new LaunchLambda(holder, job, completion);
    }
}
