/*
 * Pairs a coroutine scope with a suspend handler; ItemCoroutine calls the handler with the clicked
 * item and its continuation.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

// Runs an icon item's click handler as a coroutine in the scope it holds.
public final class ItemClickRunner {
    public final kotlinx.coroutines.CoroutineScope scope;
    // Suspend handler: (item, continuation) -> result.
    public final Function2 handler;

    public ItemClickRunner(kotlinx.coroutines.CoroutineScope scope, Function2 handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
