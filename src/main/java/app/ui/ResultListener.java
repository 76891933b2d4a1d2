/*
 * Callback that receives an IconSizer through onResult.
 */
package app.ui;

public interface ResultListener {
    void onResult(IconSizer iconSizer);
}
