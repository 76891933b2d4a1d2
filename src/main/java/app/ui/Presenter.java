/*
 * The getter returns a boxed Integer, so null can stand for no choice.
 */
package app.ui;

// The settings the FAB's coin toss reads: the accent colour the user chose for it, or null for the theme's.
public interface Presenter {
    Integer getAccentColor();
}
