/*
 * Catches any Exception from fetch and returns it as the value, so a caller must check the type of
 * the result. Errors still propagate, and neither argument is read.
 */
package app.ui;

// Suspend block (scope, continuation) that reads the wallpaper collection's manifest; a failure is
// returned as its exception.
public final class CollectionLoader extends FunctionBase implements SuspendFunction {
    public final FlowViewModel viewModel;
    public final WallpaperCollection collection;

    public CollectionLoader(FlowViewModel viewModel, WallpaperCollection collection) {
        super(2);
        this.viewModel = viewModel;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return collection.fetch();
        } catch (Exception e) {
            return e;
        }
    }
}
