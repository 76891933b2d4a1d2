package app.ui;

// A stored value of an item (an app's saved entry), keyed by its component.
public class ItemValue {
}
