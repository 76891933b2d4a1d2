package app.ui;

/** Base of the item types; no members of its own. */
public abstract class ItemBase {
}
