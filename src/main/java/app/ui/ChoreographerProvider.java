/*
 * Zero-argument function returning the calling thread's Choreographer, shared through the single
 * INSTANCE; arity 0 matches invoke.
 */
package app.ui;

import android.view.Choreographer;

public final class ChoreographerProvider extends FunctionBase implements Provider2 {

    public static final ChoreographerProvider INSTANCE = new ChoreographerProvider();

    public ChoreographerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Choreographer.getInstance();
    }
}
