package app.ui;

/** Base of stateless mode values; no members of its own. */
public abstract class ExecutionBase {
}
