/*
 * Three-argument dialog callback. Invoking it asks the assistant to open its review on the stored
 * controller and returns the unit result.
 */
package app.ui;

// Dialog button (dialog, view, continuation) that opens the icon assistant's review of the icons it
// replaced. mask is the caller's default-argument mask; no argument here has a default.
public final class ReviewAction extends FunctionBase implements DialogCallback {
    public final IconAssistant assistant;
    public final ScreenStackController controller;

    public ReviewAction(IconAssistant assistant, ScreenStackController controller, kotlin.coroutines.Continuation completion, int mask) {
        // Arity 3 matches the dialog, view and continuation arguments that invoke takes.
        super(3);
        this.assistant = assistant;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // None of the three arguments is read; only the stored assistant and controller are used.
        assistant.openReview(controller);
        return UnitResult.UNIT;
    }
}
