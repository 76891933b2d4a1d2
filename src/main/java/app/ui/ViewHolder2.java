/*
 * Adds nothing to AppWidgetHostView beyond a constructor that takes only a Context.
 */
package app.ui;

import android.content.Context;

// The view that hosts one placed app widget: the platform's AppWidgetHostView.
public class ViewHolder2 extends android.appwidget.AppWidgetHostView {
    public ViewHolder2(Context context) {
        super(context);
    }
}
