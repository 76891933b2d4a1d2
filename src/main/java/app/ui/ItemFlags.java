/*
 * Single-constant enum, so values() and any switch over it have only one case.
 */
package app.ui;

// How the add-item flow hands over its dialog once it was answered; DEFAULT closes it.
public enum ItemFlags {
    DEFAULT
}
