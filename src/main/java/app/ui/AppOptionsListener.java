/*
 * Callback pair that the options panel calls with the item whose header part was tapped.
 */
package app.ui;

// Receives the header taps of the options panel: the icon (edit icon) and the title (rename).
public interface AppOptionsListener {
    void onEditIcon(IconItem item);

    void onRename(IconItem item);
}
