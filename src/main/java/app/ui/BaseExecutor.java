package app.ui;

/** Base of the task executors; no members of its own. */
public abstract class BaseExecutor {
}
