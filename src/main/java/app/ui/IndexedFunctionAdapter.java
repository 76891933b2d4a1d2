/*
 * Adapts indexed access to an IntFunction. Variant 0 reads from an IndexedArray and any other
 * variant reads from an IndexedView.
 */
package app.ui;

import java.util.function.IntFunction;

public final class IndexedFunctionAdapter implements IntFunction {

    public final int variant;
    public final IndexedCollection source;

    public IndexedFunctionAdapter(IndexedCollection source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object apply(int i) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the source type does not match the
                // variant.
                return ((IndexedArray) this.source).get(i);
            default:
                return ((IndexedView) this.source).get(i);
        }
    }
}
