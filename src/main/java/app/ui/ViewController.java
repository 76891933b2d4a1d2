/*
 * Holds one final View reference given at construction.
 */
package app.ui;

import android.view.View;

// Controls one view.
public class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }
}
