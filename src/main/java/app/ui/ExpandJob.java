/*
 * One-step coroutine block. step hands the sheet's views to the binder with this job as the
 * continuation, and afterStep fades the content group to full opacity.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

// Fills an expandable sheet through its binder, then fades its content group in.
public final class ExpandJob extends OneStepBlock {
    public final ExpandBinder binder;
    public final ImageView iconView;
    public final ViewGroup group;
    public final SimpleSheetView sheet;
    public final TextView headerView;
    public final TextView contentView;
    public final View expandButton;

    public ExpandJob(ExpandBinder binder, ImageView iconView, ViewGroup group, SimpleSheetView sheet, TextView headerView,
                     TextView contentView, View expandButton, ResultListener2 listener) {
        super(listener);
        this.binder = binder;
        this.iconView = iconView;
        this.group = group;
        this.sheet = sheet;
        this.headerView = headerView;
        this.contentView = contentView;
        this.expandButton = expandButton;
    }

    @Override
    protected Object step() {
        // Passing this as the continuation lets the binder resume this job if it suspends.
        return binder.bind(sheet, headerView, iconView, contentView, expandButton, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        // ViewPropertyAnimator starts on its own. The 150 ms fade runs from the group's current
        // alpha, so it is only visible if the group starts below full opacity.
        group.animate().alpha(1.0f).setDuration(150L);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // Keeps the same views and binder with a new completion, so every run resumes its own
        // caller.
        return new ExpandJob(binder, iconView, group, sheet, headerView, contentView, expandButton, completion);
    }
}
