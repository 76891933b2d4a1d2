package app.ui;

// Callbacks for long presses on list items (they start a drag).
public interface ItemCallbacks {
}
