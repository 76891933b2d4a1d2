/*
 * Sends with result code 0 and no finish callback, handler or required permission; a cancelled
 * intent throws CanceledException to the caller.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// Sends a pending intent with fill-in data and launch options.
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent pendingIntent, Context context, Intent fillIn, Bundle options) throws PendingIntent.CanceledException {
        pendingIntent.send(context, 0, fillIn, null, null, null, options);
    }
}
