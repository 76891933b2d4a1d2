/*
 * Feeds a widget stack's RecyclerView: each page is a full-size FrameLayout holding one host view
 * made by the stack's WidgetHost. On every bind the page keeps or replaces that view, resets its
 * long-press listener and posts the size step.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

// The pages of a widget stack: one hosted app widget view per item.
public final class WidgetStackAdapter extends RecyclerView.Adapter<WidgetStackAdapter.PageHolder> {
    public final BaseWidgetHolder owner;
    public final WidgetHost host;
    /**
     * Starts as an empty immutable list, so the count is 0 until setItems runs.
     */
    public List<ResizableWidget> items = Collections.emptyList();

    public WidgetStackAdapter(BaseWidgetHolder owner, WidgetHost host) {
        this.owner = owner;
        this.host = host;
    }

    public List<ResizableWidget> getItems() {
        return items;
    }

    public void setItems(List<ResizableWidget> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // MATCH_PARENT on both axes makes each page as wide as the stack, as WidgetPager's page
        // math requires.
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        ResizableWidget item = items.get(position);
        FrameLayout frame = (FrameLayout) holder.itemView;
        // The stored id is a long, narrowed here to the int that the host and AppWidgetManager
        // take.
        int appWidgetId = (int) item.widgetId;
        View current = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        ViewHolder2 view;
        // Keeping the view when the id matches stops a rebind from recreating a widget already
        // shown.
        if (current instanceof ViewHolder2 && ((ViewHolder2) current).getAppWidgetId() == appWidgetId) {
            view = (ViewHolder2) current;
        } else {
            frame.removeAllViews();
            // An id with no bound provider gives null here, which is passed on to createView
            // unchanged.
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(frame.getContext()).getAppWidgetInfo(appWidgetId);
            view = (ViewHolder2) host.createView(frame.getContext(), appWidgetId, info);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A long press opens the widget's options over home.
        view.setOnLongClickListener(v -> HomeComponents.of((android.app.Activity) owner.context).appGrid.openOptions(item, item.name));
        // The widget takes its size once the page has its width.
        frame.post(() -> item.applyViewSize(frame, view, false));
    }

    // Holds the frame of one stack page.
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
