/*
 * Implementations receive flag changes together with the affected purchase, and Sesame state
 * results separately.
 */
package app.ui;

// Told when the account's purchase flags or its Sesame state change (NiagaraHostImpl.stateListeners).
public interface PurchaseListener {
    void onFlagChanged(PurchaseInfo purchaseInfo, boolean value);

    void onStateUpdated(SesameInitResult result);
}
