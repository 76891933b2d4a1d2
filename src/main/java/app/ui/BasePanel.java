/*
 * Inflates the panel_options layout against the given parent and looks up its header and list
 * views once. onBind and dismiss report the panel's lifecycle to PanelCallbacks.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// A pop-up panel with a header (icon and title) over a list; its content stays invisible until filled.
public abstract class BasePanel {
    public final Context context;
    /**
     * Untyped and kept as given, for subclasses to interpret.
     */
    public final Object panelModel;
    public final PanelCallbacks callbacks;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ViewGroup root;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final TextView titleView;

    public BasePanel(PanelContext panelContext, Object panelModel, PanelCallbacks callbacks, CharSequence title) {
        this.context = panelContext.context;
        this.panelModel = panelModel;
        this.callbacks = callbacks;
        this.scope = panelContext.scope;
        // attachToRoot is false, so the parent only supplies layout params and root comes back
        // detached.
        this.root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.panel_options, panelContext.parent, false);
        this.contentView = root.findViewById(R.id.panel_content);
        this.recyclerView = root.findViewById(R.id.panel_recycler_view);
        // Entries are laid out in a vertical list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.iconView = root.findViewById(R.id.panel_icon);
        this.titleView = root.findViewById(R.id.panel_title);
        this.titleView.setText(title);
    }

    // Called when the panel is attached to its host.
    public void onBind() {
        callbacks.onPanelBound(this);
    }

    public void dismiss() {
        // Callbacks hear of the dismissal while the adapter is still set.
        callbacks.onPanelDismissed(this);
        recyclerView.setAdapter(null); // its entries stop taking the shared dispatcher's taps
    }
}
