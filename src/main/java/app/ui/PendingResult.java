/*
 * A read-only view of a later result; isSuccessful tells whether getResult's value or
 * getException's failure applies.
 */
package app.ui;

import java.util.concurrent.Executor;

/** A result that comes later: a value or a failure; listeners run on their executor once it is complete. */
public interface PendingResult {
    void addListener(Executor executor, ListenerAdapter listener);

    boolean isComplete();

    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
