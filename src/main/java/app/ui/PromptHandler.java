/*
 * Callers check isEnabled for a screen kind, then createDialog builds that kind's dialog from the
 * card context.
 */
package app.ui;

// Owner of one or more prompt cards: says whether a card of a kind applies now, and builds it.
public interface PromptHandler {
    boolean isEnabled(ScreenKind kind);

    ConfirmDialog createDialog(ScreenKind kind, CardContext context);
}
