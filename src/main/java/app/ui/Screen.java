/*
 * Four fixed screens whose ordinals follow declaration order, HOME first.
 */
package app.ui;

// The screens of the home activity.
public enum Screen {
    HOME,
    ALL,
    SEARCH,
    DRAWER
}
