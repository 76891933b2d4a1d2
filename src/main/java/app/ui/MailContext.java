/*
 * Right after super(), stores the host as the Context and the base class's sheetView as rootView.
 * Subclasses can then use both in bindViews.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

// Base of the purchase sheets: the inflated sheet (rootView) in the host's dialog container; bindViews fills it.
public abstract class MailContext extends BaseSheetView {
    public final Context context;
    public final ViewGroup rootView;

    public MailContext(SheetHost host, SheetOwner owner, int layoutResId) {
        super(host, owner, null, layoutResId);
        this.context = host;
        this.rootView = sheetView;
    }

    public abstract void bindViews();
}
