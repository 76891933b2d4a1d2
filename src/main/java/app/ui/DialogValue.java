/*
 * A DialogState that is its own dialog, with onConsumed, afterConsume and getResult as empty
 * hooks; consumed and notifyOnConsume are plain flags for the holder.
 */
package app.ui;

// A dialog shown through the dialog manager's value holder; consuming it runs its callbacks once, then getResult replaces it.
public abstract class DialogValue extends DialogState {
    public boolean consumed;
    public boolean notifyOnConsume;

    public DialogValue(Object owner) {
        super(null, owner);
        // Set after super because this cannot be passed to the superclass constructor.
        this.dialog = this;
    }

    public void onConsumed() {
    }

    public void afterConsume() {
    }

    // What the holder shows after this value is dismissed; null shows nothing.
    public Object getResult() {
        return null;
    }
}
