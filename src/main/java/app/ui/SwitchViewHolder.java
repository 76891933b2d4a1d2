/*
 * View holder for a row with a switch: binding runs the base bind and then sets the switch from
 * the item's checked flag, and incoming events are rebound as new item states.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

public final class SwitchViewHolder extends HomeItemViewHolder {
    public final SwitchCompat switchView;

    public SwitchViewHolder(final ViewHolderRef viewHolderRef, final View view) {
        super(viewHolderRef, view);
        // The layout must contain a compound_button view of type SwitchCompat.
        this.switchView = (SwitchCompat)view.findViewById(R.id.compound_button);
    }

    @Override
    public final void bindItem(final ThumbnailState state) {
        super.bindItem(state);
        // The state must be a SwitchItem, or the cast fails.
        this.switchView.setChecked(((SwitchItem)state).checked);
    }

    @Override
    public final void onEvent(final ViewEvent event) {
        // Events passed here must also be ThumbnailState instances.
        this.bindItem((ThumbnailState)event);
    }
}
