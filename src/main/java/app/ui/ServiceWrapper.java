/*
 * Wraps a single ServiceHandle that is fixed at construction and never replaced.
 */
package app.ui;

// Holds the registered ServiceHandle for the callers that ask for the wrapper.
public final class ServiceWrapper {
    public final ServiceHandle handle;

    public ServiceWrapper(ServiceHandle handle) {
        this.handle = handle;
    }
}
