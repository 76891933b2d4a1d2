/*
 * The holder's item view is the TextView itself, so the year text and the recycled row are one and
 * the same view.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// A row of the calendar picker's year list: one year's text.
public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView yearText;

    public YearViewHolder(TextView yearText) {
        super(yearText);
        this.yearText = yearText;
    }
}
