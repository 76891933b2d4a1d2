/*
 * Ways a prompt card can be shown; there is only one.
 */
package app.ui;

// How a prompt card is shown; DEFAULT is the plain card.
public enum CardStyle {
    DEFAULT
}
