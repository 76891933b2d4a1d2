package app.ui;

// One write to the stored home items; the changes reach storage when the transaction ends.
public interface ItemTransaction {
    // Stores the widget's changed parameters (flags, app widget id) under its row id.
    void update(WidgetParams params);

    // Stores a new shortcut row; returns the item made of it.
    Object create(ShortcutRecord record);
}
