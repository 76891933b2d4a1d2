package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for decorations drawn on a RecyclerView; by default nothing is drawn and no offsets are applied.
 */
public abstract class ItemDecorationBase {
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent) {

    }

    /**
     * Sets the offsets of an item view; the default clears them.
     */
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view) {
        ((androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Zero offsets on every side, so by default items sit without extra spacing.
        outRect.set(0, 0, 0, 0);
    }

    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent) {

    }

}
