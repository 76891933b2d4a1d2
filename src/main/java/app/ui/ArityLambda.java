/*
 * A Lambda base whose create throws unless a subclass overrides it.
 */
package app.ui;

// Kotlin's Lambda with a fixed arity; a two-argument call goes on to create.
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }

    public Object invoke(Object first, Object second) {
        return create(first, second);
    }

    public Object create(Object first, Object second) {
        // Example: a subclass made with arity 1 that keeps this create throws with the message
        // arity 1.
        throw new UnsupportedOperationException("arity " + getArity());
    }
}
