/*
 * Dialog callback for the icon editing row. Its invoke ignores its three arguments and pushes a
 * fresh EditIconsState onto the screen stack.
 */
package app.ui;

// Click of the "edit icons individually" row (sheet, view, continuation): opens the icon editing
// screen; kind 0 (the row shown when icons are missing) lists only the apps lacking an icon.
public final class EditIconsHandler extends FunctionBase implements DialogCallback {
    public final ItemHolder holder;
    public final ScreenStackController controller;
    public final int kind;

    public EditIconsHandler(ItemHolder holder, ScreenStackController controller, int kind) {
        // Three matches the number of arguments that invoke takes.
        super(3);
        this.holder = holder;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        // Any kind other than 0 opens the editor on all apps; for example, kind 1 gives
        // missingOnly false.
        controller.pushScreen(new EditIconsState(kind == 0), null);
        return UnitResult.UNIT;
    }
}
