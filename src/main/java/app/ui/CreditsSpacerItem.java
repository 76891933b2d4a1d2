/*
 * Binds a CreditsSpacer into a row. Its text and gravity go onto a TextView, and its height goes
 * onto the layout params, with 0 meaning wrap content.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// The credits list row showing a CreditsSpacer.
public final class CreditsSpacerItem extends CreditsRow {
    public static final int VIEW_TYPE = 61;

    public final CreditsSpacer spacer;

    public CreditsSpacerItem(CreditsSpacer spacer) {
        // The row id is the spacer's id, so a spacer built with a fixed id keeps its identity
        // across list rebuilds.
        super(VIEW_TYPE, spacer.id);
        this.spacer = spacer;
    }

    @Override
    public boolean isSameItem(ViewState other) {
        if (!(other instanceof CreditsSpacerItem) || !super.isSameItem(other)) {
            return false;
        }
        CreditsSpacer o = ((CreditsSpacerItem) other).spacer;
        // The tag is not compared. text can be compared directly because CreditsSpacer never holds
        // null there.
        return spacer.height == o.height && spacer.gravity == o.gravity && spacer.text.equals(o.text);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof TextView) {
            ((TextView) view).setText(spacer.text);
            ((TextView) view).setGravity(spacer.gravity);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = spacer.height != 0 ? spacer.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Layout params are only reassigned when the height differs, avoiding a relayout on every bind.
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
