package app.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {

    /**
     * Requires API 28 or later, where Handler.createAsync exists.
     */
    public static Handler createHandler(final Looper handler) {
        // messages posted through the returned handler are asynchronous
        return Handler.createAsync(handler);
    }
}
