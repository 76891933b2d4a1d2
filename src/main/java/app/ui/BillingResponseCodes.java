/*
 * Two shared results: OK has code 0 and an empty message, and ERROR has code 6 and a fixed
 * message.
 */
package app.ui;

/** The billing results used as is. */
public final class BillingResponseCodes {
    private BillingResponseCodes() {
    }

    public static final BillingResultData OK = new BillingResultData(0, "");
    public static final BillingResultData ERROR = new BillingResultData(6, "An internal error occurred.");
}
