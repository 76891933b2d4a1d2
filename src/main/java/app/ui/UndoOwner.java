/*
 * Base for view holders on a fragment that also take touch events and are told when an undo bar
 * has finished hiding.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

// Owns an undo bar: handles drags on its container and is told when the bar is gone.
public abstract class UndoOwner extends ViewHolderBase implements View.OnTouchListener {
    /**
     * The fragment is handed to ViewHolderBase.
     */
    protected UndoOwner(Fragment view) {
        super(view);
    }

    // Called once the bar's hide animations have finished.
    public abstract void onUndoBarHidden();
}
