/*
 * Single-method listener called once a view is bound to an item.
 */
package app;

import android.view.View;

// Told about a view bound to an item, with the item's data and its value.
public interface ItemViewCallback {
    void onItemView(View view, ViewData data, Object value);
}
