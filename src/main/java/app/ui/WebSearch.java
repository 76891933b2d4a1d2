/*
 * Fires ACTION_WEB_SEARCH from the stored context, and shows a short toast when no app handles it.
 */
package app.ui;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

// Opens the device's web search with an empty query.
public final class WebSearch {
    public final Context context;

    public WebSearch(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, "");
        // NEW_TASK is needed when the context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no handler installed startActivity throws, so the toast is shown instead of
            // crashing.
            Toast.makeText(context, "No web search app found", Toast.LENGTH_SHORT).show();
        }
    }
}
