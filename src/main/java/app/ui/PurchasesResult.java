/*
 * Pairs the reason code with the billing result, both fixed at construction.
 */
package app.ui;

/** Result of reading a purchases list: a reason code (1 when the list is complete) and the billing result. */
public final class PurchasesResult {
    public final int reason;
    public final BillingResultData result;

    public PurchasesResult(int reason, BillingResultData result) {
        this.reason = reason;
        this.result = result;
    }
}
