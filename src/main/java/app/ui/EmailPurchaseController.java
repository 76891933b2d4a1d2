/*
 * Callback for the email step of the purchase flow; it has one method.
 */
package app.ui;

// The purchase flow step that asks for the buyer's email address; onContinue moves on to entering it.
public interface EmailPurchaseController {
    void onContinue();
}
