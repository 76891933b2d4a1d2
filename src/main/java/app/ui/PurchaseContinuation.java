/*
 * Continuation state for a suspended BillingRepository.handlePurchase call. It keeps the
 * repository plus fields for the saved repository, purchase and resume label; on resume it records
 * the result and re-enters handlePurchase with a null first argument and itself.
 */
package app.ui;

import dralalio.launcher.util.exception.PvException;

import com.android.billingclient.api.Purchase;

public final class PurchaseContinuation extends BaseRequest {
    public BillingRepository savedRepository;
    public Purchase purchase;
    public final BillingRepository repository;
    public Object result;
    public int label;

    public PurchaseContinuation(BillingRepository repository, ResultListener2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result2) throws PvException {
        this.result = result2;
        // Sign bit marks a resumed call so the repository reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handlePurchase(null, this);
    }
}
