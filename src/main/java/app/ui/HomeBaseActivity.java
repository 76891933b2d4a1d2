/*
 * Abstract RecyclerView row holder that only hands its item view to the base class.
 * roomListHintBottomMargin is static, so every instance shares one value.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A home list row whose width follows another view's; roomListHintBottomMargin: the bottom margin of the list's hint row. */
public abstract class HomeBaseActivity extends RecyclerView.ViewHolder {
    public static int roomListHintBottomMargin;

    public HomeBaseActivity(View itemView) {
        super(itemView);
    }
}
