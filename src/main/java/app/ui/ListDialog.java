/*
 * A dialog base that builds and shows itself during construction. parent must be a Context, or the
 * cast fails; a vertical RecyclerView is created in that context and the presenter shows the
 * dialog at once. dismiss hides it through the same presenter.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// A dialog with a title over a list, shown by a DialogPresenter for its owner; the host is the
// activity it shows in.
public abstract class ListDialog {
    public final DialogHost parent;
    public final Object owner;
    public final DialogPresenter presenter;
    public final int titleRes;
    public final RecyclerView recyclerView;
    public boolean dismissed;

    public ListDialog(DialogHost parent, Object owner, DialogPresenter presenter, int titleRes) {
        this.parent = parent;
        this.owner = owner;
        this.presenter = presenter;
        this.titleRes = titleRes;
        Context context = (Context) parent;
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This runs inside the base constructor, so fields that a subclass sets are still unset
        // when the presenter first sees this dialog.
        presenter.show(this, context);
    }

    public void dismiss() {
        // The flag makes repeat calls no-ops, so the presenter is asked to hide at most once.
        if (dismissed) {
            return;
        }
        dismissed = true;
        presenter.hide(this);
    }
}
