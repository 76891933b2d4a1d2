/*
 * Starts a copy of the given intent with FLAG_ACTIVITY_NEW_TASK, so the stored Context need not be
 * an activity. When no app can handle the intent, a short error toast is shown instead of the
 * exception escaping.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dralalio.launcher.R;

// Opens the mail app (the intent the email-sent dialog offers); a toast says so when none is installed.
public final class MailHandler {
    public final Context context;

    public MailHandler(Context context) {
        this.context = context;
    }

    public void open(Intent intent) {
        try {
            // Copying first keeps the added flag off the caller's own intent.
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
