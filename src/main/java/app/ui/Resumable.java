/*
 * Callback that a waiting party implements to receive a Listenable's boolean outcome.
 */
package app.ui;

// Waits on a Listenable; resumed with the outcome once it is done.
public interface Resumable {
    void resume(Listenable listenable, boolean value);
}
