/*
 * Single-method binder for an expandable sheet's views; it takes a continuation and returns the
 * suspend call's result.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Fills an expandable sheet: header, icon, content text and whether the expand button shows; a suspend call.
public interface ExpandBinder {
    Object bind(SimpleSheetView sheet, TextView header, ImageView icon, TextView content, View expandButton, ResultListener2 continuation);
}
