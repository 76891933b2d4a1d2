/*
 * A two-argument suspend lambda driven by label. Case 0 sets the section's state to 1 and calls
 * load. Case 1 resumes after load has suspended. Both paths then set state 2 and scroll the list
 * back to position 0.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Loads a section's items, then shows its list from the start.
public final class SectionLoader extends SuspendLambda implements SuspendFunction {
    public final ExpandableSection section;
    public final RowViews rows;
    public int label;

    public SectionLoader(ExpandableSection section, RowViews rows, ResultListener2 listener) {
        super(2, listener);
        this.section = section;
        this.rows = rows;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                section.state = 1;
                // label moves to 1 before load is called, so when load suspends and later resumes
                // this block, invokeSuspend continues at case 1.
                label = 1;
                if (section.load(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only once load has finished, at once or after resuming. A failed load is
        // rethrown by throwOnFailure first, so the state stays 1.
        section.state = 2;
        ((RecyclerView) rows.list).scrollToPosition(0);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SectionLoader) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new SectionLoader(section, rows, completion);
    }
}
