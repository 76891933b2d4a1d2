/*
 * Stores the chosen value in the shared ClickHandler, so the sheet and its other callbacks read it
 * as the current renderer. It then returns whatever the handler's reload gives back.
 */
package app.ui;

// Tile of an anycons sheet choice (dialog, view, continuation): makes the palette (kind 0) or colour
// source (kind 1) the handler's current one and reloads the preview icons.
public final class ChoiceAction extends FunctionBase implements DialogCallback {
    public final Object value;
    public final ClickHandler clickHandler;
    public final AnyconHandler handler;
    public final int kind;

    public ChoiceAction(Object value, ClickHandler clickHandler, AnyconHandler handler, int kind) {
        super(3);
        this.value = value;
        this.clickHandler = clickHandler;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // The dialog and view arguments are not read; only the continuation is passed on to
        // reload.
        clickHandler.renderer = value;
        return handler.reload((kotlin.coroutines.Continuation) continuation);
    }
}
