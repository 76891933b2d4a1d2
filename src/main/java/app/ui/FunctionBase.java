/*
 * The arity is passed straight to Lambda, so it must match the invoke that the subclass overrides.
 */
package app.ui;

// Base of the function objects: a Kotlin Lambda with a fixed arity.
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
