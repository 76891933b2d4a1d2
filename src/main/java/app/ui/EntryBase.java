package app.ui;

/** Base of the entry value types; no members of its own. */
public abstract class EntryBase {
}
