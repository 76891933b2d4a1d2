/*
 * Empty abstract base with a protected constructor; subclasses add all the behaviour.
 */
package app.ui;

// Base of the local callback objects handed to a remote service.
public abstract class BinderBase {
    protected BinderBase() {
    }
}
