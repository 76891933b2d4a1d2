/*
 * Binds a promotion row's title, optional description and image to a recycled list item view. It
 * then starts a timed loader for that row in the adapter's scope. The view lookups happen once in
 * the constructor and are reused on every bind. The job field links one bind to the next, since
 * each bind cancels the loader left running by the previous one.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

public final class PromotionViewHolder extends BaseViewHolder {
    public final PromotionAdapter adapter;
    public final TextView countdownView;
    public final TextView descriptionView;
    public final ImageView imageView;
    /**
     * The loader started by the latest bind, or null before the first bind.
     */
    public Job job;
    public final TextView titleView;

    public PromotionViewHolder(PromotionAdapter promotionAdapter, View itemView) {
        super(itemView);
        this.adapter = promotionAdapter;
        this.titleView = (TextView) itemView.findViewById(R.id.promotion_title);
        this.descriptionView = (TextView) itemView.findViewById(R.id.promotion_description);
        this.countdownView = (TextView) itemView.findViewById(R.id.promotion_countdown);
        this.imageView = (ImageView) itemView.findViewById(R.id.promotion_image);
    }

    @Override
    public final void bind(ListItem item) {
        PromotionItem row = (PromotionItem) item;
        TextView textView = this.titleView;
        CharSequence title = row.title;
        textView.setText(title);
        CharSequence description = row.description;
        CharSequence str = description;
        // A null or empty description counts as absent.
        boolean hasDescription = !(str == null || str.length() == 0);
        // Uses the Android visibility values: 8 (GONE) removes the description from the layout and
        // 0 (VISIBLE) shows it.
        int state = hasDescription ^ true ? 8 : 0;
        this.descriptionView.setVisibility(state);
        // Text is set only when the view is shown, so a hidden view may keep an older row's text.
        if (hasDescription) {
            this.descriptionView.setText(row.description);
        }
        this.imageView.setImageDrawable(row.image);
        long timeout = row.timeout;
        // Cancels the previous row's loader first, so a recycled holder never has two loaders
        // updating it.
        Job recyclerListAdapter = this.job;
        if (recyclerListAdapter != null) {
            recyclerListAdapter.cancel(null);
        }
        PromotionAdapter promotionAdapter = this.adapter;
        // Starts a PromotionLoader with this row's timeout, the adapter and this holder. The
        // returned Job is stored so the next bind can cancel it.
        this.job = CoroutineLauncher2.launch(promotionAdapter.scope, null, new PromotionLoader(timeout, promotionAdapter, this, null), 3);
    }
}
