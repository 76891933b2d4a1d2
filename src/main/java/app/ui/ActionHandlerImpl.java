/*
 * Turns notification row taps into sent PendingIntents. runAction fires an action's own intent
 * with launch options taken from the tapped view. sendReply fills the reply action's intent with
 * the typed text under the remote input's result key. Both report success as a boolean and show
 * the same app-not-available toast when the target intent was cancelled.
 */
package app.ui;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

// Carries out notification row actions: sends an action's intent, or a reply through its remote input.
public final class ActionHandlerImpl implements ActionHandler {

    // Sends the action's intent; false when it has none or it was cancelled.
    public boolean runAction(NotificationItem item, ActionItem actionItem, View view) {
        PendingIntent intent = actionItem.intent;
        // The view's context is preferred so the launch starts from the tapped view; without a
        // view, the item's own context is used.
        Context context = view != null ? view.getContext() : item.context;
        if (intent == null) {
            return false;
        }
        try {
            PendingIntentSender.send(intent, context, null, LaunchOptions.fromView(context, view));
            return true;
        } catch (PendingIntent.CanceledException e) {
            ToastUtils.show(context, R.string.error_app_not_available, context, Toast.LENGTH_SHORT);
            return false;
        }
    }

    // Sends text as the answer of the reply action's remote input.
    public boolean sendReply(ItemClickListener reply, CharSequence text, View view) {
        Context context = view.getContext();
        // FLAG_RECEIVER_FOREGROUND lets a broadcast reply be delivered at foreground priority.
        Intent fillIn = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        Bundle results = new Bundle();
        results.putCharSequence(reply.remoteInput.getResultKey(), text);
        // addResultsToIntent stores the bundle in the fill-in intent, so the receiving app can
        // read it with RemoteInput.getResultsFromIntent.
        RemoteInput.addResultsToIntent(new RemoteInput[]{reply.remoteInput}, fillIn, results);
        try {
            PendingIntentSender.send(reply.actionIntent, context, fillIn, null);
            return true;
        } catch (PendingIntent.CanceledException e) {
            ToastUtils.show(context, R.string.error_app_not_available, context, Toast.LENGTH_SHORT);
            return false;
        }
    }
}
