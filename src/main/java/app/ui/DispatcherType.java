/*
 * A static, non-instantiable holder whose INSTANCE is read once when the class loads.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// The dispatcher for blocking work (kotlinx Dispatchers.IO).
public final class DispatcherType {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private DispatcherType() {
    }
}
