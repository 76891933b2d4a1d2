/*
 * One callback, which gets the dialog as an untyped Object and the view to fill.
 */
package app.ui;

import android.view.View;

// Handles a request for the analytics data kept about the user; the result is shown in view, inside dialog.
public interface AnalyticsHandler {
    void requestData(Object dialog, View view);
}
