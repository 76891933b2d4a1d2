/*
 * Immutable pair of values handed to a long-press menu; both fields are set once in the
 * constructor and never reassigned.
 */
package app.ui;

// What an app's long-press menu is opened with: the dialogs it shows them in and its callback marker.
public final class MenuAction {
    public final CoroutineContextHolder database;
    public final CallbackMarker flags;

    public MenuAction(CoroutineContextHolder database, CallbackMarker flags) {
        this.database = database;
        this.flags = flags;
    }
}
