/*
 * Implementers offer two separate operations, reset and shutdown, neither returning a value.
 */
package app.ui;

// Something that can be reset or shut down.
public interface ShutdownHandle {
    void reset();

    void shutdown();
}
