/*
 * Holds only the root view, fixed at construction; because the class is not final, subclasses can
 * add child views.
 */
package app.ui;

import android.view.View;

// A view binding: the inflated row's root view.
public class RequestBinding {
    public final View root;

    public RequestBinding(View root) {
        this.root = root;
    }
}
