package app.ui;

/** The state of a parent that is finishing: it waits for its children before it completes. */
public class Operator {
}
