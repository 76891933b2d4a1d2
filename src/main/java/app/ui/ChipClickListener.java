/*
 * Captures the notification item and its action when it is built, so a later click runs the action
 * it was created for.
 */
package app.ui;

import android.view.View;

// Click on an action chip of a notification card: runs that action.
public final class ChipClickListener implements View.OnClickListener {
    public final NotificationItem item;
    public final ActionHandler handler;
    public final MenuItemData data;
    public final ActionItem actionItem;
    public final int kind;

    public ChipClickListener(NotificationItem item, ActionHandler handler, MenuItemData data, ActionItem actionItem, int kind) {
        this.item = item;
        this.handler = handler;
        this.data = data;
        this.actionItem = actionItem;
        this.kind = kind;
    }

    /**
     * handler must be an ActionHandlerImpl or the cast throws ClassCastException; the clicked view
     * is passed on together with the item and the action.
     */
    @Override
    public void onClick(View view) {
        ((ActionHandlerImpl) handler).runAction(item, actionItem, view);
    }
}
