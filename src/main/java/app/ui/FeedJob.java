/*
 * A one-step block. step asks the feed item for its drawable and passes this job as the listener
 * for the result. afterStep puts that result into the image view. create builds a new FeedJob with
 * the same item and views for a new completion.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

// Loads a feed item's icon and shows it in the sheet.
public final class FeedJob extends OneStepBlock {
    public final VisibleFeedItem feedItem;
    public final View view;
    public final ImageView iconView;

    public FeedJob(VisibleFeedItem feedItem, View view, ImageView iconView, ResultListener2 listener) {
        super(listener);
        this.feedItem = feedItem;
        this.view = view;
        this.iconView = iconView;
    }

    @Override
    protected Object step() {
        return feedItem.createDrawable(view.getContext(), this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        // The cast expects step's result to be a Drawable; a null result clears the image.
        iconView.setImageDrawable((Drawable) stepResult);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new FeedJob(feedItem, view, iconView, completion);
    }
}
