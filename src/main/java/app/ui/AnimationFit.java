/*
 * AnimationContent turns on adjustViewBounds only when the fit is DEFAULT.
 */
package app.ui;

// How a dialog animation is fitted to its view.
public enum AnimationFit {
    DEFAULT
}
