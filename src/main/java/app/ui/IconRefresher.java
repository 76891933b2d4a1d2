/*
 * The LabelType argument picks which of the three is reloaded.
 */
package app.ui;

// Reloads the apps' labels, icons or all their properties.
public interface IconRefresher {
    void refresh(LabelType type);
}
