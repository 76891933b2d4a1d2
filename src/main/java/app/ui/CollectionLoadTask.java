/*
 * step starts the loader and afterStep takes its result, so the state gets either the fetched
 * manifest or the exception the loader returned in its place.
 */
package app.ui;

// Runs the collection loader on the IO dispatcher and publishes what it read to the view model's state.
public final class CollectionLoadTask extends OneStepBlock {
    public final FlowViewModel viewModel;
    public final CollectionLoader loader;

    public CollectionLoadTask(FlowViewModel viewModel, CollectionLoader loader, ResultListener2 listener) {
        super(listener);
        this.viewModel = viewModel;
        this.loader = loader;
    }

    @Override
    protected Object step() {
        return CoroutineLauncher2.withContext(kotlinx.coroutines.Dispatchers.getIO(), loader, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        viewModel.state.setValue(stepResult);
    }

    /**
     * A copy keeps the view model and loader and takes only the new completion.
     */
    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new CollectionLoadTask(viewModel, loader, completion);
    }
}
