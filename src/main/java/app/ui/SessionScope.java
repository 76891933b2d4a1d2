/*
 * Makes a fixed CoroutineContext usable as a coroutine scope. The context is set once at
 * construction and returned unchanged on every call, and toString shows it.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

// The coroutine scope of one shown list screen: a child of the app scope, cancelled when the screen goes.
public final class SessionScope implements CoroutineScope {
    public final CoroutineContext context;

    public SessionScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "SessionScope(" + context + ")";
    }
}
