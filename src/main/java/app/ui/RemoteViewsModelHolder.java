/*
 * The fields are public and set directly; applyChange is the one place where both change fields
 * move together.
 */
package app.ui;

// Holds the model behind a widget's remote views: its provider (null once the widget is removed) and the
// listener told of each change applied to it.
public class RemoteViewsModelHolder {
    public Object provider;
    public ItemChange lastChange;
    public ChangeType lastChangeType;
    public BinaryFunction listener;

    /**
     * Recorded before the listener runs, so the listener reads this change; with a null listener
     * the change is only recorded.
     */
    public void applyChange(ItemChange change, ChangeType type) {
        lastChange = change;
        lastChangeType = type;
        if (listener != null) {
            listener.invoke(change, type);
        }
    }
}
