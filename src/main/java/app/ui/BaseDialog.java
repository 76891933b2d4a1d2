/*
 * Closing is two-step: requestClose hands the dialog to the DialogStore. dismiss then marks the
 * dialog and removes it as a global-layout listener from its container's tree observer.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

// Base of the dialogs shown in the host's dialog container: subclasses build the views; close requests go to the store.
public abstract class BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SheetHost host;
    public final DialogConfig config;
    public final DialogStore store;
    public final LayoutInflater inflater;
    /**
     * Set only by dismiss and never reset here.
     */
    public boolean dismissed;

    public BaseDialog(SheetHost host, DialogConfig config, DialogStore store) {
        this.host = host;
        this.config = config;
        this.store = store;
        // The host serves as the Context for inflating the sheet views.
        this.inflater = LayoutInflater.from(host);
    }

    public abstract ViewGroup getContainer();

    public abstract int getLevel();

    public abstract ViewGroup createSheetView();

    // Asks the store to close this dialog; the store then calls dismiss().
    public void requestClose() {
        store.close(this);
    }

    public void dismiss() {
        dismissed = true;
        // getContainer is called again here, so it must return the container the listener was
        // added to.
        getContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
    }
}
