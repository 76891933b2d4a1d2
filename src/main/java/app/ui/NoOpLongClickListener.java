/*
 * Long-click listener returning false, leaving each long click unconsumed.
 */
package app.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
