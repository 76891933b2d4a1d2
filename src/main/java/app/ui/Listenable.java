/*
 * Only removal is declared; how a Resumable subscribes is left to implementers.
 */
package app.ui;

// Something Resumables wait on and unsubscribe from once resumed.
public interface Listenable {
    void removeListener(Resumable listener);
}
