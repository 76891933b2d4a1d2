/*
 * List adapter over SortableItem2 entries that supplies its own context to the rows and picks each
 * row's holder kind from its layout. Every row gets an ItemViewHolder; only the kind number passed
 * to it differs.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

// The rating screen's list host: status rows and the overall score row, inflated with its context.
public final class IpInfoActivity extends BaseListAdapter implements ItemHost {
    public final Context context;

    public IpInfoActivity(Context context, List items) {
        super(SortableItem2.class, items);
        this.context = context;
    }

    @Override
    public Context getItemContext() {
        return context;
    }

    // The row's layout tells the holder kind: 3 the overall score, 2 a status, 0 a button.
    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        // The view type is a layout id; any layout other than the two rating rows falls back to
        // kind 0, e.g. R.layout.rating_status_row gives 2.
        int kind = viewType == R.layout.rating_overall_row ? 3 : viewType == R.layout.rating_status_row ? 2 : 0;
        return new ItemViewHolder(this, view, kind);
    }
}
