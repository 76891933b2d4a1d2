/*
 * Carries what a prompt card is built with. One constructor sets only kind and leaves the dialog
 * manager, target and preferences null. The other sets those three and sets kind to 0. builder and
 * secondary can be reassigned after construction.
 */
package app.ui;

// What a prompt card is built with: the dialog manager, its target and preferences, and the card builder.
// Subclasses made with a kind resolve a value in a ResolveScope.
public class CardContext {
    public final int kind;
    public final Object dialogManager;
    public final Object target;
    public final Object preferences;
    public CardBuilder builder;
    // State saved and restored around each evaluation (ValueNode.applyAll).
    public Object secondary;

    public CardContext(int kind) {
        this.kind = kind;
        this.dialogManager = null;
        this.target = null;
        this.preferences = null;
    }

    public CardContext(Object dialogManager, Object target, Object preferences) {
        this.kind = 0;
        this.dialogManager = dialogManager;
        this.target = target;
        this.preferences = preferences;
    }

    /**
     * The base class resolves nothing and returns null. Subclasses override this.
     */
    public Object resolveValue(ResolveScope scope) {
        return null;
    }
}
