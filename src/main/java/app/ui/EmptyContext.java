/*
 * Implements a coroutine context that holds no elements. Lookups find nothing, folding returns the
 * seed untouched, removing a key returns the same context, and adding another context yields that
 * other context. One shared instance is exposed.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final Element get(Key key) {
        return null;
    }

    @Override
    public final Object fold(
            Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // This side contributes nothing, so the sum is just the argument. For example,
        // instance.plus(ctx) returns ctx itself.
        return context;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to the constant 0.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
