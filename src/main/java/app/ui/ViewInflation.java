/*
 * Wraps LayoutInflater so the parent supplies the layout params while attachToRoot stays false;
 * the caller adds the view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Inflates a layout for a parent without attaching it.
public final class ViewInflation {
    private ViewInflation() {
    }

    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
