/*
 * Sends a chip's label as a reply when the chip is tapped, through the handler's sendReply.
 */
package app.ui;

import android.view.View;

import com.google.android.material.chip.Chip;

// Click on a reply-choice chip: sends the chip's text as the reply.
public final class CustomChipClickListener implements View.OnClickListener {
    public final ActionHandler handler;
    public final ItemClickListener reply;
    public final Chip chip;
    public final int kind;

    public CustomChipClickListener(ActionHandler handler, ItemClickListener reply, Chip chip, int kind) {
        this.handler = handler;
        this.reply = reply;
        this.chip = chip;
        this.kind = kind;
    }

    /**
     * handler must be an ActionHandlerImpl, or the cast throws. The clicked view is passed along
     * with the chip's current text.
     */
    @Override
    public void onClick(View view) {
        ((ActionHandlerImpl) handler).sendReply(reply, chip.getText(), view);
    }
}
