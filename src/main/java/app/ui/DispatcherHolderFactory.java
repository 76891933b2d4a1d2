/*
 * Supplies a coroutine dispatcher only when invoked, chosen by kind, so nothing is picked until it
 * is needed.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Lazily gives the dispatcher for background work of an activity (kind 27: the default dispatcher).
public final class DispatcherHolderFactory implements Function0<CoroutineDispatcher> {
    public final int kind;
    public final Activity activity;

    public DispatcherHolderFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public CoroutineDispatcher invoke() {
        // Kind 27 gives Dispatchers.Default; every other kind falls back to Dispatchers.IO.
        return kind == 27 ? Dispatchers.getDefault() : Dispatchers.getIO();
    }
}
