/*
 * Sends an options panel's header taps to its listener, with the branch fixed once by kind.
 */
package app.ui;

import android.view.View;

// Header taps of AppOptionsPanel: kind 0 is the icon (edit icon), kind 1 the title (rename).
public final class OptionClickListener implements View.OnClickListener {
    public final AppOptionsPanel panel;
    public final int kind;

    public OptionClickListener(AppOptionsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 goes to rename, not only kind 1.
        if (kind == 0) {
            panel.listener.onEditIcon(panel.appItem);
        } else {
            panel.listener.onRename(panel.appItem);
        }
    }
}
