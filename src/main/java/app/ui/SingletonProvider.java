/*
 * Factory that keeps one shared value: getInstance creates it under a lock, getOrCreate returns it
 * when it is present, and release runs the close callback and then clears it.
 */
package app.ui;

public final class SingletonProvider extends InstanceFactory {
    public SingletonProvider(BindingDescriptor definition) {
        super(definition);
    }

    @Override
    public final Object getInstance(InstanceContext context) {
        LauncherLambda launcherLambda = new LauncherLambda(this, 17, context);
        // Running the lambda under this object's monitor serialises creation across threads; a
        // value that is still null afterwards raises IllegalStateException.
        synchronized (this) {
            launcherLambda.invoke();
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final Object getOrCreate(InstanceContext context) {
        Object obj = this.value;
        if (obj == null) {
            return super.getOrCreate(context);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final void release() {
        // onClose receives the current value, even when it is null, before the field is cleared.
        Action callback = definition.callbacks.onClose;
        if (callback != null) {
            callback.invoke(this.value);
        }
        this.value = null;
    }
}
