/*
 * Implementers must provide the four callbacks. clearState and finish default to empty bodies, so
 * only listeners that keep state need to override them.
 */
package app.ui;

// Listens to the host list layout: scrolling, presses and drags, and the end of a session.
public interface ItemListener {
    void onDragEnd();

    void onScrolled(HostHolder host);

    void onPressStart();

    void onScrollIdle();

    // Listeners that keep no session state have nothing to clear or finish.
    default void clearState() {
    }

    default void finish() {
    }
}
