/*
 * Abstract RecyclerView view holder that keeps its RequestBinding and uses that binding's root as
 * the item view.
 */
package app.ui;

public abstract class BaseRequestAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final RequestBinding request;

    public BaseRequestAdapter(RequestBinding request) {
        super(request.root);
        this.request = request;
    }
}
