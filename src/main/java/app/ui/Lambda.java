/*
 * Thin subclass that only passes the arity to Kotlin's own Lambda.
 */
package app.ui;

// Kotlin's Lambda: a function object with a fixed arity.
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
