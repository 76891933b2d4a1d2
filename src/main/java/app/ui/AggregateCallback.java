/*
 * Has three end states: a result, an exception, or a cancellation that carries no value.
 */
package app.ui;

/** Receives the combined outcome of several tasks: one of succeed, fail or cancel. */
public interface AggregateCallback {
    void succeed(Object result);

    void fail(Exception e);

    void cancel();
}
