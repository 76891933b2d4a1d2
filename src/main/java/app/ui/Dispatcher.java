/*
 * A single untyped entry point; its return value is whatever the handler gives back.
 */
package app.ui;

// Hands work on to its handler (AppComponents.helper); dispatch(value, continuation) runs it as a
// suspending call: the continuation (e.g. a PendingRequest) is resumed with the result.
public interface Dispatcher {
    Object dispatch(Object value, Object continuation);
}
