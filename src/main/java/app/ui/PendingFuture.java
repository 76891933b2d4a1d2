/*
 * Each method returns true only if its own call completed the future, and false when it was
 * already done.
 */
package app.ui;

import java.util.concurrent.CompletableFuture;

// A future completed from a coroutine (Guava's SettableFuture as the files use it).
public class PendingFuture extends CompletableFuture<Object> {
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public boolean set(Object value) {
        return complete(value);
    }
}
