/*
 * Reads token, state and acknowledgement from the JSON but has none of Play Billing Purchase's
 * other getters, such as products or quantity.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

// Stands in for Play Billing's Purchase: the purchase JSON and its signature as the store sent them.
// No billing service exists here, so no purchase is ever produced by it.
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject parsed;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.parsed = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return parsed.optString("orderId", null);
    }

    public String getPurchaseToken() {
        return parsed.optString("token", parsed.optString("purchaseToken"));
    }

    public int getPurchaseState() {
        return parsed.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return parsed.optBoolean("acknowledged", true);
    }
}
