package app.ui;

// Builds the menus; the dialog manager shows them.
public final class MenuBuilder {
    public final CoroutineContextHolder dialogs;
    public final CallbackMarker callbackMarker;

    public MenuBuilder(CoroutineContextHolder dialogs, CallbackMarker callbackMarker) {
        this.dialogs = dialogs;
        this.callbackMarker = callbackMarker;
    }
}
