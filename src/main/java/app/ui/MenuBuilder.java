/*
 * Shows a plain alert dialog built from an AppInfo and reports when it appears and when it goes
 * away through two optional callbacks, either of which may be null.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.dialog.DialogManagerImpl;

// Builds the menus; the dialog manager shows them.
public final class MenuBuilder {
    public final CoroutineContextHolder dialogs;
    public final CallbackMarker callbackMarker;

    public MenuBuilder(CoroutineContextHolder dialogs, CallbackMarker callbackMarker) {
        this.dialogs = dialogs;
        this.callbackMarker = callbackMarker;
    }

    // Shows the changelog of a version (its title and icon); onShown runs once it is up, onClosed when it goes.
    public void show(AppInfo appInfo, kotlin.jvm.functions.Function0 onShown, kotlin.jvm.functions.Function0 onClosed) {
        // The cast means dialogs must be a DialogManagerImpl; any other CoroutineContextHolder
        // throws ClassCastException here.
        Context context = ((DialogManagerImpl) dialogs).getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(appInfo.titleRes)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onClosed != null) {
                        onClosed.invoke();
                    }
                });
        // An iconRes of 0 means no icon, so the builder is left without one.
        if (appInfo.iconRes != 0) {
            builder.setIcon(appInfo.iconRes);
        }
        builder.show();
        // onShown runs as soon as show() returns, on the calling thread. onClosed runs from the
        // dismiss listener, so pressing OK also triggers it, because a button with a null listener
        // still dismisses the dialog.
        if (onShown != null) {
            onShown.invoke();
        }
    }
}
