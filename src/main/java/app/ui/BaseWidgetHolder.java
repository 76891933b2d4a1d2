/*
 * Keeps the widget host and the popup flag as given, and takes the context from its own item view
 * rather than having it passed in. A row shows a single widget unless a subclass overrides
 * isStacked.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A home-screen list row that shows placed app widgets bound under the launcher's widget host.
public abstract class BaseWidgetHolder extends RecyclerView.ViewHolder {
    public final WidgetHost host;
    public final Context context;
    // True for a widget shown in a popup rather than on the home list.
    public final boolean popup;

    public BaseWidgetHolder(WidgetHost host, View view, boolean popup) {
        super(view);
        this.host = host;
        this.context = view.getContext();
        this.popup = popup;
    }

    // Whether the row pages through several widgets.
    public boolean isStacked() {
        return false;
    }
}
