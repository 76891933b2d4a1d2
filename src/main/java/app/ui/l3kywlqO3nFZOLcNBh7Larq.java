/*
 * Passes a subclass's fixed arity straight to Kotlin's Lambda constructor, adding nothing else.
 */
package app.ui;

// Base of a function object with a fixed arity: Kotlin's Lambda.
public abstract class l3kywlqO3nFZOLcNBh7Larq extends kotlin.jvm.internal.Lambda<Object> {
    public l3kywlqO3nFZOLcNBh7Larq(int arity) {
        super(arity);
    }
}
