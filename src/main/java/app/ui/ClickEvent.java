/*
 * Only holds the scope it is given; ClickJob checks that scope before it finishes.
 */
package app.ui;

// The receiver of an item's click handler: the coroutine scope the click work runs in.
public class ClickEvent {
    public final CoroutineScope scope;

    public ClickEvent(CoroutineScope scope) {
        this.scope = scope;
    }
}
