/*
 * Returns at once: because it returns a value instead of the suspension marker, a Kotlin caller
 * takes Boolean.FALSE as the result, and the continuation is never resumed here.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

// Store purchases. Play billing is not available here, so no purchase is ever confirmed:
// handlePurchase answers false (not paid) without granting anything.
public class BillingRepository {
    // Suspend function (Kotlin calling convention): confirms a store purchase with the backend.
    public Object handlePurchase(Purchase purchase, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return Boolean.FALSE;
    }
}
