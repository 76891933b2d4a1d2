package app.ui;

/** Base of the flag constant holders; no members of its own. */
public abstract class FlagBase {
}
