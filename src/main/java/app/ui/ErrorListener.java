/*
 * Callback that receives an Exception through onError.
 */
package app.ui;

public interface ErrorListener {
    void onError(Exception exc);
}
