/*
 * Each instance reads Dispatchers.IO once, at construction, and exposes it as io.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// The coroutine dispatchers handed to services; io is kotlinx's Dispatchers.IO.
public final class DispatcherProvider {
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
