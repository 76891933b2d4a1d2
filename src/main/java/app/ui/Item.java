package app.ui;

// A launcher item supplied by the dependency container and wrapped by ItemWrapper.
public class Item {
}
