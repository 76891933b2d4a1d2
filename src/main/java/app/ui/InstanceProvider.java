/*
 * Adapts an already built object to the Provider interface; provide creates nothing and returns
 * the same reference on every call.
 */
package app.ui;

// Provider that always hands out the one instance it was built with.
public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object provide() {
        return instance;
    }
}
