/*
 * Adds nothing but a constructor that passes the arity on to Lambda.
 */
package app.ui;

// Kotlin's Lambda: a function object with a fixed arity.
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda<Object> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
