/*
 * Declares one no-argument callback, onUpdate, for implementers to run when notified.
 */
package app.ui;

public interface Listener2 {
   void onUpdate();
}
