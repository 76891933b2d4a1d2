package app;

import java.lang.ref.WeakReference;

// Holds the services a link item is built with, without keeping them alive.
public final class RequestSource {
    /**
     * get() on holder returns null once the context is collected, so every use must check for it.
     */
    public final WeakReference<RequestContext> holder;

    public RequestSource(RequestContext context) {
        this.holder = new WeakReference<>(context);
    }
}
