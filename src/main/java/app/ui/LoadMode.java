/*
 * A single constant, so DEFAULT is the only start mode a row can have.
 */
package app.ui;

// How a menu row's state starts out.
public enum LoadMode {
    DEFAULT
}
