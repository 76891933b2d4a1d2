/*
 * Immutable pair linking a row view to its cache invalidator; both references are fixed at
 * construction.
 */
package app.ui;

import android.view.View;

// Tag of an inflated conversation row: the view and the invalidator it belongs to.
public final class OverParentView {
    public final CacheInvalidator invalidator;
    public final View view;

    public OverParentView(CacheInvalidator invalidator, View view) {
        this.invalidator = invalidator;
        this.view = view;
    }
}
