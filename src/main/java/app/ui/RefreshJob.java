/*
 * A coroutine body with one suspension point. invoke makes a fresh job for the same model and
 * starts it; label 0 asks the model for its value, and label 1 takes that value when it returns
 * after a suspension. The value then replaces the model's items and, for a ComputedResult, its
 * snapshot as well.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Computes a deferred list screen's value, then takes its items and, while it is the shown screen, shows them.
public final class RefreshJob extends SuspendLambda implements SuspendFunction {
    public final Object owner;
    public int label;

    public RefreshJob(Object owner, ResultListener2 listener) {
        super(2, listener);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AbstractDeferredModel model = (AbstractDeferredModel) this.owner;
        Object value;
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                // Set before the call, so that a computeValue that suspends resumes this job in
                // case 1, where the resumed result is the value.
                this.label = 1;
                value = model.computeValue(this);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(obj);
                value = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any other value type leaves items and snapshot as they were, but the change check below
        // still runs.
        if (value instanceof ComputedResult) {
            ComputedResult result = (ComputedResult) value;
            model.items = result.getItems();
            model.snapshot = result.getHeaders();
        } else if (value instanceof List) {
            model.items = (List) value;
        }
        // Only a changed model republishes its state and hands its items to the repository,
        // passing false.
        if (model.hasChanged()) {
            model.publishState();
            model.getRepository().setItems(model.getItems(), false);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshJob) create(obj, (ResultListener2) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object obj, ResultListener2 listener) {
        return new RefreshJob(this.owner, listener);
    }
}
