/*
 * The three touch phases of the fast-scroll bar: idle, pressed and dragging.
 */
package app.ui;

// Touch state of the fast-scroll bar.
public enum ScrollbarTouchState {
    IDLE,
    PRESSED,
    DRAGGING
}
