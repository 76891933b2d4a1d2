/*
 * RecyclerView holder for a suggestion card row, holding only the item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The view holder of a suggestion card row.
public class CardItem extends RecyclerView.ViewHolder {
    public CardItem(View itemView) {
        super(itemView);
    }
}
