/*
 * Replaces the click handler's renderer with a new ShadeStyle that changes one field and keeps the
 * other. It then returns the handler's reload call for the continuation it was given.
 */
package app.ui;

// Tile of the Material You icon style sheet (dialog, view, continuation): makes the chosen shade (kind 0)
// or line thickness (kind 1) part of the handler's current style and reloads the preview icons.
public final class ShadeChoiceAction extends FunctionBase implements DialogCallback {
    public final Object value;
    public final ClickHandler clickHandler;
    public final BottomSheetBuilder sheet;
    public final AnyconHandler handler;
    public final int kind;

    public ShadeChoiceAction(Object value, ClickHandler clickHandler, BottomSheetBuilder sheet, AnyconHandler handler, int kind) {
        super(3);
        this.value = value;
        this.clickHandler = clickHandler;
        this.sheet = sheet;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // A renderer of any other type counts as no current style, so the defaults apply.
        ShadeStyle current = clickHandler.renderer instanceof ShadeStyle ? (ShadeStyle) clickHandler.renderer : null;
        // Example: kind 0 with DARK over a style of (LIGHT, THIN) gives (DARK, THIN). With no
        // ShadeStyle in place, the other field falls back to VIVID or BOLD.
        ShadeVariant variant = kind == 0 ? (ShadeVariant) value : current != null ? current.variant : ShadeVariant.VIVID;
        LineThickness thickness = kind == 1 ? (LineThickness) value : current != null ? current.thickness : LineThickness.BOLD;
        clickHandler.renderer = new ShadeStyle(variant, thickness);
        return handler.reload((kotlin.coroutines.Continuation) continuation);
    }
}
