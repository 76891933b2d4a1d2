/*
 * Fixed-value Provider3: get always returns the object given at construction, null included.
 */
package app.ui;

// A Provider3 that holds one value (an executor, a session client) and hands it out.
public final class ExecutorHolder implements Provider3 {
    public final Object value;

    public ExecutorHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
