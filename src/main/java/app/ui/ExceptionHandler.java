/*
 * Callback contract that receives an Exception through its single onError method.
 */
package app.ui;

public interface ExceptionHandler {
    void onError(Exception e);
}
