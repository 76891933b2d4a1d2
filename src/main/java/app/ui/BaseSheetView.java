/*
 * The constructor does all the setup: it inflates the layout against the host's dialog container,
 * which supplies the layout params, adds it to that container and makes a scope for the sheet's
 * work. dismiss can be called any number of times. removeViews detaches the view, marks the sheet
 * removed and cancels the scope, and may run only once.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

// Base of the simple sheets: inflates the sheet layout into the host's dialog container; its scope is cancelled when the views are removed.
public abstract class BaseSheetView {
    public final SheetHost host;
    public final InputHost input;
    public final Object controller;
    public final SheetPlacement placement;
    public final LayoutInflater inflater;
    public final CoroutineScope scope;
    public final ViewGroup sheetView;
    public boolean removed;

    public BaseSheetView(SheetHost host, Object controller, SheetPlacement placement, int layoutResId) {
        this.host = host;
        this.input = host;
        this.controller = controller;
        this.placement = placement;
        this.inflater = LayoutInflater.from(host);
        // A SupervisorJob keeps one failed child from cancelling the rest of the sheet's work, and
        // the Main dispatcher runs that work on the UI thread.
        kotlinx.coroutines.CoroutineScope base = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // The field exposes base's context, so cancelling it cancels that SupervisorJob and every
        // coroutine launched in it.
        this.scope = base::getCoroutineContext;
        ViewGroup container = host.getDialogContainer();
        this.sheetView = (ViewGroup) inflater.inflate(layoutResId, container, false);
        container.addView(sheetView);
    }

    public boolean isSwipeDismissEnabled() {
        return false;
    }

    public void dismiss() {
        if (!removed) {
            removeViews();
        }
    }

    public void removeViews() {
        if (removed) {
            throw new IllegalStateException("Check failed.");
        }
        host.getDialogContainer().removeView(sheetView);
        removed = true;
        CoroutineScopeKt.cancel(scope, null);
    }
}
