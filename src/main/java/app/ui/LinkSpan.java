/*
 * Forwards a tap on the span to an Action, passing the tapped view unchanged and dropping the
 * Action's result.
 */
package app.ui;

import android.view.View;
import android.text.style.ClickableSpan;

// Clickable text that runs its action with the clicked view.
public final class LinkSpan extends ClickableSpan {
    public final Action action;

    public LinkSpan(Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}
