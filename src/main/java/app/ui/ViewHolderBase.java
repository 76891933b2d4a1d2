/*
 * An abstract base that keeps a final Fragment reference for its subclasses.
 */
package app.ui;

import androidx.fragment.app.Fragment;

// Holds the fragment whose view a controller works in.
public abstract class ViewHolderBase {
    public final Fragment view;

    protected ViewHolderBase(Fragment view) {
        this.view = view;
    }
}
