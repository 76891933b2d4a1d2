/*
 * Plain view holder that adds nothing to RecyclerView.ViewHolder beyond a named type.
 */
package app.ui;

// A list row's view holder.
public class Row extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Row(android.view.View itemView) {
        super(itemView);
    }
}
