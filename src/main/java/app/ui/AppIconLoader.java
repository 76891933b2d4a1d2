/*
 * Prepares an ImageView for an icon placement by fixing its box size and centering the icon.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

// The app icon loader: readies image views to show icons at a placement's size.
public class AppIconLoader implements IconLoader {
    // Sizes the view to the placement's icon size and scales icons to fit it.
    public void prepareView(ImageView view, IconPlacement placement) {
        int size = view.getResources().getDimensionPixelSize(placement.sizeRes);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // The icon area keeps the dimension's size and the padding is added around it: 48 px
            // with 8 px padding on each side gives 64 by 64. A view without layout params keeps
            // its size and only gets the scale type.
            params.width = size + view.getPaddingLeft() + view.getPaddingRight();
            params.height = size + view.getPaddingTop() + view.getPaddingBottom();
            view.setLayoutParams(params);
        }
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
