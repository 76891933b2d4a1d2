/*
 * Shows a short Toast for a load error: one text for ServerUnreachableException and its
 * subclasses, another for everything else.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerUnreachableException;

// Shows a screen's load errors to the user as a short message: the server can't be reached, or loading failed.
public final class ErrorPresenter {
    public final Context context;

    public ErrorPresenter(Context context) {
        this.context = context;
    }

    public void show(Throwable error) {
        // A null error is not an instance of anything, so it gets the load-failed text.
        int message = error instanceof ServerUnreachableException
                ? R.string.wallpapers_server_unreachable
                : R.string.wallpapers_load_failed;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
